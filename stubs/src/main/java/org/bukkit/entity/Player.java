// Stand-in for the Bukkit API: the one player of the stand-in server. What the player is sent,
// and each inventory opened or closed, goes to the server's console output.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player extends HumanEntity implements CommandSender {
    private final Server server;
    private final String name;
    private final UUID uuid;
    private final Set<String> permissions = new HashSet<>();
    private final PlayerInventory inventory = new PlayerInventory();
    private GameMode gameMode = GameMode.SURVIVAL;
    private Inventory openInventory;

    public Player(Server server, String name) {
        this.server = server;
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return uuid;
    }

    @Override
    public void sendMessage(String message) {
        server.print(message);
    }

    public boolean hasPermission(String node) {
        return permissions.contains(node);
    }

    public void addPermission(String node) {
        permissions.add(node);
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        server.printInventory("open", inventory);
    }

    public void closeInventory() {
        if (openInventory != null) {
            server.printInventory("close", openInventory);
            openInventory = null;
        }
    }

    /** The console shows the inventory when asked, so there is no client to resend it to. */
    public void updateInventory() {
    }
}
