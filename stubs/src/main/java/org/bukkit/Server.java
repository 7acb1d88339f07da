// Stand-in for a Minecraft server running the Bukkit API: a console that loads plugins/*.jar from
// its working folder, enables them, and plays one player (Speler) in one world, one line at a time.
// See the README for the lines it reads.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final World world = new World();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final CommandSender console = this::print;
    private final Player player;

    public Server(PrintStream out) {
        this.out = out;
        Bukkit.setServer(this);
        player = new Player(this, "Speler");
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    /** Prints a message as the player or the console sees it, colour codes stripped. */
    public void print(String message) {
        out.println(ChatColor.stripColor(message));
    }

    public void printInventory(String event, Inventory inventory) {
        print("[" + event + "] " + inventory.getTitle());
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                ItemMeta meta = item.getItemMeta();
                print("  " + slot + " " + item.getType() + " " + (meta == null ? null : meta.getDisplayName()));
            }
        }
    }

    /** Loads and enables each plugins/*.jar, then lets the player join. */
    public void start() {
        File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
        if (jars != null) {
            Arrays.sort(jars);
            for (File jar : jars) {
                try {
                    JavaPlugin plugin = JavaPlugin.load(jar);
                    plugins.add(plugin);
                    pluginManager.addPlugin(plugin);
                } catch (Exception e) {
                    print("Could not load " + jar + ": " + e);
                }
            }
        }
        for (JavaPlugin plugin : plugins) {
            print("Enabling " + plugin.getName());
            try {
                plugin.onEnable();
            } catch (RuntimeException | LinkageError e) {
                print("Error while enabling " + plugin.getName() + ": " + e);
                e.printStackTrace();
            }
        }
        print(player.getName() + " joined the game (" + player.getUniqueId() + ")");
    }

    public void stop() {
        for (JavaPlugin plugin : plugins) {
            print("Disabling " + plugin.getName());
            plugin.onDisable();
        }
    }

    /** Runs one console line; false for stop. */
    public boolean handle(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
                case "":
                    break;
                case "stop":
                    return false;
                case "console":
                    dispatch(console, Arrays.copyOfRange(words, 1, words.length));
                    break;
                case "perm":
                    player.addPermission(words[1]);
                    break;
                case "gamemode":
                    player.setGameMode(GameMode.valueOf(words[1].toUpperCase()));
                    break;
                case "hold":
                case "offhand":
                    ItemStack held = new ItemStack(Material.valueOf(words[1].toUpperCase()));
                    held.setDurability(words.length > 2 ? Short.parseShort(words[2]) : 0);
                    if (words[0].equals("hold")) {
                        player.getInventory().setItemInMainHand(held);
                    } else {
                        player.getInventory().setItemInOffHand(held);
                    }
                    break;
                case "give":
                    ItemStack given = new ItemStack(Material.valueOf(words[1].toUpperCase()),
                            words.length > 2 ? Integer.parseInt(words[2]) : 1);
                    given.setDurability(words.length > 3 ? Short.parseShort(words[3]) : 0);
                    player.getInventory().addItem(given);
                    break;
                case "inv":
                    printPlayerInventory();
                    break;
                case "place":
                    Block placed = blockAt(words);
                    placed.setType(Material.valueOf(words[4].toUpperCase()));
                    placed.setData(words.length > 5 ? Byte.parseByte(words[5]) : 0);
                    break;
                case "break":
                    Block broken = blockAt(words);
                    BlockBreakEvent breakEvent = new BlockBreakEvent(broken, player);
                    pluginManager.callEvent(breakEvent);
                    if (!breakEvent.isCancelled()) {
                        // An uncancelled break only sets AIR here, with no items dropped, unlike a
                        // real survival break, which drops the block's items.
                        broken.setType(Material.AIR);
                    }
                    print(broken.getType() + ":" + broken.getData());
                    break;
                case "block":
                    Block block = blockAt(words);
                    print(block.getType() + ":" + block.getData());
                    break;
                case "click":
                    click(Integer.parseInt(words[1]));
                    break;
                case "fish":
                    fish(words.length > 1 ? PlayerFishEvent.State.valueOf(words[1].toUpperCase())
                            : PlayerFishEvent.State.CAUGHT_FISH);
                    break;
                case "wait":
                    scheduler.advance(Long.parseLong(words[1]) * 20);
                    break;
                default:
                    if (words[0].startsWith("/")) {
                        words[0] = words[0].substring(1);
                        dispatch(player, words);
                    } else {
                        print("Unknown line: " + line);
                    }
            }
        } catch (RuntimeException e) {
            print("Error: " + e);
        }
        return true;
    }

    private void dispatch(CommandSender sender, String[] words) {
        for (JavaPlugin plugin : plugins) {
            PluginCommand command = plugin.getCommand(words[0]);
            if (command != null) {
                command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
                return;
            }
        }
        sender.sendMessage("Unknown command: " + words[0]);
    }

    private Block blockAt(String[] words) {
        return world.getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    /** A click on a slot of the open inventory, or past its end on the player's own; uncancelled, an
     *  item of the open inventory moves into the player's. */
    private void click(int slot) {
        Inventory open = player.getOpenInventory();
        if (open == null) {
            print("No inventory is open");
            return;
        }
        boolean own = slot >= open.getSize();
        InventoryClickEvent event = new InventoryClickEvent(player, open, own ? player.getInventory() : open, slot);
        ItemStack item = event.getCurrentItem();
        pluginManager.callEvent(event);
        if (!event.isCancelled() && !own && item != null) {
            // An uncancelled click moves the item straight into the player's inventory; a real
            // server puts a plain-clicked item on the cursor.
            open.setItem(slot, null);
            player.getInventory().addItem(item);
        }
    }

    private void fish(PlayerFishEvent.State state) {
        boolean catchLands = state == PlayerFishEvent.State.CAUGHT_FISH;
        Entity caught = catchLands ? new Entity() : null;
        PlayerFishEvent event = new PlayerFishEvent(player, caught, state, catchLands ? 1 + new Random().nextInt(6) : 0);
        pluginManager.callEvent(event);
        if (event.isCancelled() || !catchLands) {
            return;
        }
        if (!caught.isDead()) {
            // The catch is always RAW_FISH and goes straight into the inventory, whereas a real
            // server rolls the fishing loot, which may be junk or treasure, and spawns it as an
            // item flung to the player.
            player.getInventory().addItem(new ItemStack(Material.RAW_FISH));
            print(player.getName() + " caught RAW_FISH");
        }
        if (event.getExpToDrop() > 0) {
            print(player.getName() + " gained " + event.getExpToDrop() + " experience");
        }
    }

    private void printPlayerInventory() {
        Inventory inventory = player.getInventory();
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                ItemMeta meta = item.getItemMeta();
                print("  " + slot + " " + item.getType() + " x" + item.getAmount() + " damage " + item.getDurability()
                        + " name " + meta.getDisplayName() + " lore " + meta.getLore());
            }
        }
        print("main hand: " + player.getInventory().getItemInMainHand().getType());
        ItemStack offHand = player.getInventory().getItemInOffHand();
        if (offHand.getType() != Material.AIR) {
            print("off hand: " + offHand.getType() + " damage " + offHand.getDurability());
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(System.out);
        server.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && server.handle(line)) {
            // each line is handled in the loop's condition
        }
        server.stop();
    }
}
