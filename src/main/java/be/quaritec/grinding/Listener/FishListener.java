/*
 * Handles a player's fishing events under configuration switches stored in two custom configs. It
 * can refuse fishing to players whose stored job is not "Visser", and it requires a fishing rod in
 * either hand. A worn-out main-hand rod is taken away. On a catch, it removes the caught entity
 * and drops no XP, then gives a renamed iron ingot picked at random from the "Vissen" list. It can
 * also wear the rod and add grinding coins to the player's saved total.
 */
package be.quaritec.grinding.Listener;

import be.quaritec.grinding.Config.Config;
import be.quaritec.grinding.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class FishListener implements Listener {

    @EventHandler
    public void onFish(PlayerFishEvent e) {
        final Player p = e.getPlayer();
        // The job gate applies only when the setting is the exact string "true". Any other value,
        // or a missing one, skips it.
        if ("true".equals(Config.getCustomConfig1().getString("Settings.use_baan"))) {
            Config.saveConfig2();
            if (!"Visser".equals(Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".baan"))) {
                e.setCancelled(true);
                p.sendMessage(Logger.color("&f---------------------"));
                p.sendMessage("");
                p.sendMessage(Logger.color("&cKies de juiste baan met &4/grinding baan&c!"));
                p.sendMessage("");
                p.sendMessage(Logger.color("&f---------------------"));
                return;
            }
        }

        // This check and the durability check run for every fish event state, such as casting, not
        // only for catches.
        if (e.getPlayer().getInventory().getItemInMainHand().getType() != Material.FISHING_ROD && e.getPlayer().getInventory().getItemInOffHand().getType() != Material.FISHING_ROD) {
            e.setCancelled(true);
            p.sendMessage(Logger.color("&cGebruik de juiste tool!"));
            return;
        }

        if ("true".equals(Config.getCustomConfig1().getString("Settings.use_tools_damage"))) {
            if (e.getPlayer().getInventory().getItemInMainHand().getType() == Material.FISHING_ROD) {
                // A main-hand rod past durability 62 is removed instead of fishing. For example,
                // at 60 damage with a "Damage.FishingRod" of 5, the catch raises it to 65, and the
                // next fish event removes the rod.
                if (e.getPlayer().getInventory().getItemInMainHand().getDurability() > 62) {
                    final ItemStack itemStack = p.getInventory().getItemInMainHand();
                    e.getPlayer().getInventory().removeItem(itemStack);
                    e.getPlayer().updateInventory();
                    p.sendMessage(Logger.color("&cJe fishing rod is kapot gegaan!"));
                    return;
                }
            }
        }
        // The steps below run only when something is actually caught.
        if (e.getState() != PlayerFishEvent.State.CAUGHT_FISH) return;
        e.getCaught().remove();
        e.setExpToDrop(0);

        if ("true".equals(Config.getCustomConfig1().getString("Settings.use_tools_damage"))) {
            final String damage = Config.getCustomConfig1().getString("Damage.FishingRod");
            // The main-hand rod is worn if present; otherwise the off-hand rod is.
            final ItemStack itemStack = e.getPlayer().getInventory().getItemInMainHand().getType() == Material.FISHING_ROD ? e.getPlayer().getInventory().getItemInMainHand() : e.getPlayer().getInventory().getItemInOffHand();
            final short huidigeDamage = itemStack.getDurability();
            // "Damage.FishingRod" must parse as an integer, or parseInt throws.
            itemStack.setDurability((short) (huidigeDamage + Integer.parseInt(damage)));
        }
        // An empty "Vissen" list makes nextInt(0) throw.
        final String vis = Config.getCustomConfig1().getStringList("Vissen").get(new Random().nextInt(Config.getCustomConfig1().getStringList("Vissen").size()));
        final ItemStack item = new ItemStack(Material.IRON_INGOT, 1);
        final ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(Logger.color(Config.getCustomConfig1().getString("Naamen." + vis)));
        List<String> lore = new ArrayList<String>();
        lore.add(Logger.color(Config.getCustomConfig1().getString("Lores." + vis)));
        meta.setLore(lore);
        item.setItemMeta(meta);
        p.getInventory().addItem(item);

        if ("true".equals(Config.getCustomConfig1().getString("Settings.use_grinding_coins"))) {
            final int grindingCoins = Config.getCustomConfig1().getInt("GrindingCoins.Vis");
            // getInt gives 0 when the path is absent, so the null string check below decides
            // between setting and adding.
            final int huidigeGrindingCoins = Config.getCustomConfig2().getInt("Players." + p.getUniqueId() + ".grindingCoins");
            final String totalString = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");
            if (totalString == null) {
                Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", grindingCoins);
                Config.saveConfig2();

            } else {
                Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", huidigeGrindingCoins + grindingCoins);
                Config.saveConfig2();
            }
            // The singular wording is used for 1, and also for 0 or negative values.
            if (grindingCoins >1) {
                e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coins ontvangen"));
            } else {
                e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coin ontvangen"));
            }
        }

    }
}
