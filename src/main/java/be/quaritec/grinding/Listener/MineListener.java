/*
 * Turns ore blocks into regenerating resource nodes for players not in creative mode: a broken ore
 * is cancelled, swapped for bedrock, and a task passed to the plugin's restoreLater puts the ore
 * back after a configured cooldown. Before that, onMine runs its gates in a fixed order: an
 * optional baan check against per-player data in Config.getCustomConfig2(), a pickaxe-in-hand
 * check, and an optional removal of a pickaxe whose damage value is past its tier limit. Each ore
 * branch then reads switches and amounts from Config.getCustomConfig1(), may give a named ore
 * item, add pickaxe damage and credit grinding coins, saving the player data after every credit. A
 * setting flag counts as on only when its value reads exactly "true", so a missing key turns that
 * feature off.
 */
package be.quaritec.grinding.Listener;

import be.quaritec.grinding.Config.Config;
import be.quaritec.grinding.Logger;
import be.quaritec.grinding.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Keeps no per-instance state; the one field is static, and all settings and player data are
 * reached through Config's static accessors on every event, so config edits take effect on the
 * next break.
 */
public class MineListener implements Listener {

    /**
     * Owns the delayed restore tasks below. Those still pending when it is disabled, at a
     * shutdown or reload, run at once, so no ore stays bedrock.
     */
    static Main plugin = Main.getPlugin(Main.class);
    /**
     * Handles every block break. Cancelling a BlockBreakEvent stops the server from removing the
     * block and dropping items, which is why each ore branch cancels first and then sets the block
     * type itself. The early returns end handling before any reward, damage or restore step runs.
     */
    @EventHandler
    public void onMine(BlockBreakEvent e) {
        // Creative players return here before any check, so their breaks go through as normal: the
        // ore is really destroyed and no restore task is scheduled.
        Player p = e.getPlayer();
        if (p.getGameMode()==GameMode.CREATIVE) {
            return;
        } else{
            // The baan gate is skipped unless use_baan is "true". The string compare is written
            // with the literal first, so a missing key gives null and the gate stays off instead
            // of throwing.
            if ("true".equals(Config.getCustomConfig1().getString("Settings.use_baan"))) {
                // This gate covers eight ore types, lit redstone included; any other block skips
                // it even when the player's baan is wrong.
                if(e.getBlock().getType() == Material.COAL_ORE || e.getBlock().getType() == Material.IRON_ORE || e.getBlock().getType() == Material.REDSTONE_ORE || e.getBlock().getType() == Material.GLOWING_REDSTONE_ORE || e.getBlock().getType() == Material.LAPIS_ORE || e.getBlock().getType() == Material.GOLD_ORE|| e.getBlock().getType() == Material.DIAMOND_ORE || e.getBlock().getType() == Material.EMERALD_ORE) {
                    // Reads Players.<uuid>.baan from the player data. A player with no entry gets
                    // null, which is not "Miner", so that player is blocked from mining ores until
                    // a baan is stored.
                    if (!"Miner".equals(Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".baan"))) {
                        // Cancelling leaves the ore in place and the return skips the tool check,
                        // rewards and restore, so a wrong baan costs nothing and changes nothing.
                        e.setCancelled(true);
                        p.sendMessage(Logger.color("&f---------------------"));
                        p.sendMessage("");
                        p.sendMessage(Logger.color("&cKies de juiste baan met &4/grinding baan&c!"));
                        p.sendMessage("");
                        p.sendMessage(Logger.color("&f---------------------"));
                        return;
                    }
                }
            }
        }



        // Anything but the five pickaxe types in the main hand, an empty hand included, cancels
        // the break of every block, not only ores. For blocks such as stone or dirt the method
        // carries on, but no ore branch below matches, so the break is refused without a message.
        if(e.getPlayer().getInventory().getItemInMainHand().getType() != Material.WOOD_PICKAXE && e.getPlayer().getInventory().getItemInMainHand().getType() != Material.STONE_PICKAXE && e.getPlayer().getInventory().getItemInMainHand().getType() != Material.IRON_PICKAXE && e.getPlayer().getInventory().getItemInMainHand().getType() != Material.GOLD_PICKAXE && e.getPlayer().getInventory().getItemInMainHand().getType() != Material.DIAMOND_PICKAXE) {
            e.setCancelled(true);
            // For these ores the player is told to use the right tool and the return skips rewards
            // and the bedrock swap, so the ore stays as it was.
            if(e.getBlock().getType() == Material.COAL_ORE || e.getBlock().getType() == Material.IRON_ORE || e.getBlock().getType() == Material.GOLD_ORE || e.getBlock().getType() == Material.REDSTONE_ORE || e.getBlock().getType() == Material.LAPIS_ORE || e.getBlock().getType() == Material.DIAMOND_ORE || e.getBlock().getType() == Material.EMERALD_ORE) {
                e.setCancelled(true);
                p.sendMessage(Logger.color("&cGebruik de juiste tool!"));
                return;
            }
        } else if ("true".equals(Config.getCustomConfig1().getString("Settings.use_tools_damage"))){

            // Runs only for a pickaxe and only when use_tools_damage is "true". It tests the
            // damage value the pickaxe already carries, before this break adds more below, so a
            // pickaxe pushed past its limit by one break is removed on the following break, and
            // that break still goes on to reward the ore. Example: wood pickaxe at 57,
            // Damage.Pickaxe of 2: 57 > 58 fails, the break adds 2 to reach 59, and the next break
            // sees 59 > 58 and removes it.
            if (e.getPlayer().getInventory().getItemInMainHand().getType() == Material.WOOD_PICKAXE) {
                // Each tier has its own limit (58, 130, 249, 31, 1560); the pickaxe is removed
                // only when its damage value is strictly above it, so a wood pickaxe at exactly 58
                // is kept.
                if (e.getPlayer().getInventory().getItemInMainHand().getDurability() > 58) {
                    // removeItem takes out stacks matching the held item, then updateInventory
                    // resends the inventory so the client stops showing the removed pickaxe.
                    // Handling does not stop here; the ore branch below still runs.
                    e.getPlayer().getInventory().removeItem(p.getInventory().getItemInMainHand());
                    e.getPlayer().updateInventory();
                    p.sendMessage(Logger.color("&cJe pickaxe is kapot gegaan!"));
                }
            } else if (e.getPlayer().getInventory().getItemInMainHand().getType() == Material.STONE_PICKAXE) {
                // Same removal as the wood tier, with a stone pickaxe removed once its damage
                // value passes 130.
                if (e.getPlayer().getInventory().getItemInMainHand().getDurability() > 130) {
                    e.getPlayer().getInventory().removeItem(p.getInventory().getItemInMainHand());
                    e.getPlayer().updateInventory();
                    p.sendMessage(Logger.color("&cJe pickaxe is kapot gegaan!"));
                }
            } else if (e.getPlayer().getInventory().getItemInMainHand().getType() == Material.IRON_PICKAXE) {
                // Iron tier: removed above 249.
                if (e.getPlayer().getInventory().getItemInMainHand().getDurability() > 249) {
                    e.getPlayer().getInventory().removeItem(p.getInventory().getItemInMainHand());
                    e.getPlayer().updateInventory();
                    p.sendMessage(Logger.color("&cJe pickaxe is kapot gegaan!"));
                }
            } else if (e.getPlayer().getInventory().getItemInMainHand().getType() == Material.GOLD_PICKAXE) {
                // Gold tier has the lowest limit, so a gold pickaxe is removed first: above 31.
                if (e.getPlayer().getInventory().getItemInMainHand().getDurability() > 31) {
                    e.getPlayer().getInventory().removeItem(p.getInventory().getItemInMainHand());
                    e.getPlayer().updateInventory();
                    p.sendMessage(Logger.color("&cJe pickaxe is kapot gegaan!"));
                }
            } else if (e.getPlayer().getInventory().getItemInMainHand().getType() == Material.DIAMOND_PICKAXE) {
                // Diamond tier has the highest limit: removed above 1560.
                if (e.getPlayer().getInventory().getItemInMainHand().getDurability() > 1560) {
                    e.getPlayer().getInventory().removeItem(p.getInventory().getItemInMainHand());
                    e.getPlayer().updateInventory();
                    p.sendMessage(Logger.color("&cJe pickaxe is kapot gegaan!"));
                }
            }
        }


        // Every ore branch runs the same steps in this order: cancel, set bedrock, optional item,
        // optional pickaxe damage, optional coins, then schedule the restore. Only the Material
        // and the config keys (Naamen.*, Lores.*, GrindingCoins.*, Cooldowns.*) differ between
        // branches.
        if(e.getBlock().getType() == Material.COAL_ORE) {
            e.setCancelled(true);
            // Bedrock stands in for the ore while it regenerates; it is not one of the ore types
            // checked above, so breaking it again falls through every branch and no reward is paid
            // twice.
            e.getBlock().setType(Material.BEDROCK);
            // With use_ores "true" the player gets one ore block whose display name and single
            // lore line come from Naamen.CoalOre and Lores.CoalOre, colour-coded through
            // Logger.color.
            if ("true".equals(Config.getCustomConfig1().getString("Settings.use_ores"))) {
                ItemStack item = new ItemStack(Material.COAL_ORE, 1);
                ItemMeta meta = item.getItemMeta();
                meta.setDisplayName(Logger.color(Config.getCustomConfig1().getString("Naamen.CoalOre")));
                List<String> lore = new ArrayList<>();
                lore.add(Logger.color(Config.getCustomConfig1().getString("Lores.CoalOre")));
                meta.setLore(lore);
                item.setItemMeta(meta);
                // addItem returns whatever did not fit and that return is not used, so with a full
                // inventory the ore item is not given and nothing is dropped.
                p.getInventory().addItem(item);
            }
            if ("true".equals(Config.getCustomConfig1().getString("Settings.use_tools_damage"))) {
                // Damage.Pickaxe is parsed with Integer.parseInt, which throws
                // NumberFormatException when the key is missing or not a whole number; the
                // exception leaves the handler with the block already bedrock and no restore
                // scheduled.
                String damage = Config.getCustomConfig1().getString("Damage.Pickaxe");
                ItemStack itemStack = e.getPlayer().getInventory().getItemInMainHand();
                // Adds the configured damage to the held item. The sum is cast to short, so it
                // wraps past 32767. Example: damage 40 plus a setting of 3 stores 43.
                itemStack.setDurability((short) (itemStack.getDurability() + Integer.parseInt(damage)));
            }
            if ("true".equals(Config.getCustomConfig1().getString("Settings.use_grinding_coins"))) {
                // getInt gives 0 for a missing GrindingCoins key, so an unset ore pays 0 coins
                // while still sending the message.
                int grindingCoins = Config.getCustomConfig1().getInt("GrindingCoins.CoalOre");
                int huidigeGrindingCoins = Config.getCustomConfig2().getInt("Players." + p.getUniqueId() + ".grindingCoins");
                // getString is read only to see whether the player has a coin entry yet: it is
                // null when the key is absent, and then the payout itself is stored; otherwise the
                // current total (from getInt) plus the payout is written. Example: total 12,
                // payout 3, stored 15.
                String totalString = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");
                if(totalString==null) {
                    Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", grindingCoins);
                    // The player data is saved after every credit, so one save happens per
                    // rewarded ore break.
                    Config.saveConfig2();
                } else {
                    Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", huidigeGrindingCoins + grindingCoins);
                    Config.saveConfig2();
                }
                // Only amounts above 1 use the plural "coins"; 1, 0 or a negative payout all get
                // the singular wording.
                if(grindingCoins>1) {
                    e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coins ontvangen"));
                } else {
                    e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coin ontvangen"));
                }
            }
            // Cooldowns.CoalOre is in seconds and is multiplied by 20 to get server ticks, e.g. 30
            // seconds gives 600 ticks. A missing or non-numeric value makes parseInt throw here,
            // after the rewards are paid, leaving the bedrock with no restore task.
            String time = Config.getCustomConfig1().getString("Cooldowns.CoalOre");
            // The task keeps the event and calls getBlock when it runs, which gives the block at
            // the same location; it sets the ore type whatever stands there by then.
            plugin.restoreLater(() ->{
                e.getBlock().setType(Material.COAL_ORE);
            }, Integer.parseInt(time) * 20);
        } else if(e.getBlock().getType() == Material.IRON_ORE) {
            // Iron follows the coal steps with the IronOre keys in every config section.
            e.setCancelled(true);
            e.getBlock().setType(Material.BEDROCK);
            if ("true".equals(Config.getCustomConfig1().getString("Settings.use_ores"))) {
                ItemStack item = new ItemStack(Material.IRON_ORE, 1);
                ItemMeta meta = item.getItemMeta();
                meta.setDisplayName(Logger.color(Config.getCustomConfig1().getString("Naamen.IronOre")));
                List<String> lore = new ArrayList<>();
                lore.add(Logger.color(Config.getCustomConfig1().getString("Lores.IronOre")));
                meta.setLore(lore);
                item.setItemMeta(meta);
                // As with coal, a full inventory means the iron item is not given.
                p.getInventory().addItem(item);
            }
            if ("true".equals(Config.getCustomConfig1().getString("Settings.use_tools_damage"))) {
                String damage = Config.getCustomConfig1().getString("Damage.Pickaxe");
                ItemStack itemStack = e.getPlayer().getInventory().getItemInMainHand();
                itemStack.setDurability((short) (itemStack.getDurability() + Integer.parseInt(damage)));
            }
            if ("true".equals(Config.getCustomConfig1().getString("Settings.use_grinding_coins"))) {
                // Payout is read from GrindingCoins.IronOre; the credit, save and message steps
                // match the coal branch.
                int grindingCoins = Config.getCustomConfig1().getInt("GrindingCoins.IronOre");
                int huidigeGrindingCoins = Config.getCustomConfig2().getInt("Players." + p.getUniqueId() + ".grindingCoins");
                String totalString = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");
                if(totalString==null) {
                    Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", grindingCoins);
                    Config.saveConfig2();
                } else {
                    Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", huidigeGrindingCoins + grindingCoins);
                    Config.saveConfig2();
                }
                if(grindingCoins>1) {
                    e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coins ontvangen"));
                } else {
                    e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coin ontvangen"));
                }
            }
            String time = Config.getCustomConfig1().getString("Cooldowns.IronOre");
            // Restores IRON_ORE after Cooldowns.IronOre seconds, counted in ticks as seconds times
            // 20.
            plugin.restoreLater(() -> {
                e.getBlock().setType(Material.IRON_ORE);
            }, Integer.parseInt(time) * 20);
        } else if(e.getBlock().getType() == Material.REDSTONE_ORE) {
            // Unlit redstone ore follows the coal steps with the RedstoneOre keys.
            e.setCancelled(true);
            e.getBlock().setType(Material.BEDROCK);
            if ("true".equals(Config.getCustomConfig1().getString("Settings.use_ores"))) {
                ItemStack item = new ItemStack(Material.REDSTONE_ORE, 1);
                ItemMeta meta = item.getItemMeta();
                meta.setDisplayName(Logger.color(Config.getCustomConfig1().getString("Naamen.RedstoneOre")));
                List<String> lore = new ArrayList<>();
                lore.add(Logger.color(Config.getCustomConfig1().getString("Lores.RedstoneOre")));
                meta.setLore(lore);
                item.setItemMeta(meta);
                p.getInventory().addItem(item);
            }
            if ("true".equals(Config.getCustomConfig1().getString("Settings.use_tools_damage"))) {
                String damage = Config.getCustomConfig1().getString("Damage.Pickaxe");
                ItemStack itemStack = e.getPlayer().getInventory().getItemInMainHand();
                itemStack.setDurability((short) (itemStack.getDurability() + Integer.parseInt(damage)));
            }
            if ("true".equals(Config.getCustomConfig1().getString("Settings.use_grinding_coins"))) {
                // Payout from GrindingCoins.RedstoneOre, shared with the lit-ore branch below, so
                // both states pay the same.
                int grindingCoins = Config.getCustomConfig1().getInt("GrindingCoins.RedstoneOre");
                int huidigeGrindingCoins = Config.getCustomConfig2().getInt("Players." + p.getUniqueId() + ".grindingCoins");
                String totalString = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");
                if(totalString==null) {
                    Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", grindingCoins);
                    Config.saveConfig2();
                } else {
                    Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", huidigeGrindingCoins + grindingCoins);
                    Config.saveConfig2();
                }
                if(grindingCoins>1) {
                    e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coins ontvangen"));
                } else {
                    e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coin ontvangen"));
                }
            }
            String time = Config.getCustomConfig1().getString("Cooldowns.RedstoneOre");
            // Restores REDSTONE_ORE after Cooldowns.RedstoneOre seconds.
            plugin.restoreLater(() -> {
                e.getBlock().setType(Material.REDSTONE_ORE);
            }, Integer.parseInt(time) * 20);

        } else if(e.getBlock().getType() == Material.GLOWING_REDSTONE_ORE) {
            // Lit redstone ore is handled as plain redstone: it reads the same RedstoneOre keys,
            // gives a REDSTONE_ORE item and is restored as REDSTONE_ORE, so the node always comes
            // back unlit.
            e.setCancelled(true);
            e.getBlock().setType(Material.BEDROCK);
            if ("true".equals(Config.getCustomConfig1().getString("Settings.use_ores"))) {
                ItemStack item = new ItemStack(Material.REDSTONE_ORE, 1);
                ItemMeta meta = item.getItemMeta();
                meta.setDisplayName(Logger.color(Config.getCustomConfig1().getString("Naamen.RedstoneOre")));
                List<String> lore = new ArrayList<>();
                lore.add(Logger.color(Config.getCustomConfig1().getString("Lores.RedstoneOre")));
                meta.setLore(lore);
                item.setItemMeta(meta);
                p.getInventory().addItem(item);
            }
            if ("true".equals(Config.getCustomConfig1().getString("Settings.use_tools_damage"))) {
                String damage = Config.getCustomConfig1().getString("Damage.Pickaxe");
                ItemStack itemStack = e.getPlayer().getInventory().getItemInMainHand();
                itemStack.setDurability((short) (itemStack.getDurability() + Integer.parseInt(damage)));
            }
            if ("true".equals(Config.getCustomConfig1().getString("Settings.use_grinding_coins"))) {
                // Same GrindingCoins.RedstoneOre payout as the unlit branch.
                int grindingCoins = Config.getCustomConfig1().getInt("GrindingCoins.RedstoneOre");
                int huidigeGrindingCoins = Config.getCustomConfig2().getInt("Players." + p.getUniqueId() + ".grindingCoins");
                String totalString = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");
                if(totalString==null) {
                    Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", grindingCoins);
                    Config.saveConfig2();
                } else {
                    Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", huidigeGrindingCoins + grindingCoins);
                    Config.saveConfig2();
                }
                if(grindingCoins>1) {
                    e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coins ontvangen"));
                } else {
                    e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coin ontvangen"));
                }
            }
            String time = Config.getCustomConfig1().getString("Cooldowns.RedstoneOre");
            // Uses the RedstoneOre cooldown and restores the unlit type rather than
            // GLOWING_REDSTONE_ORE.
            plugin.restoreLater(() -> {
                e.getBlock().setType(Material.REDSTONE_ORE);
            }, Integer.parseInt(time) * 20);

        } else if(e.getBlock().getType() == Material.LAPIS_ORE) {
            // Lapis follows the coal steps with the LapisOre keys.
            e.setCancelled(true);
            e.getBlock().setType(Material.BEDROCK);
            if ("true".equals(Config.getCustomConfig1().getString("Settings.use_ores"))) {
                ItemStack item = new ItemStack(Material.LAPIS_ORE, 1);
                ItemMeta meta = item.getItemMeta();
                meta.setDisplayName(Logger.color(Config.getCustomConfig1().getString("Naamen.LapisOre")));
                List<String> lore = new ArrayList<>();
                lore.add(Logger.color(Config.getCustomConfig1().getString("Lores.LapisOre")));
                meta.setLore(lore);
                item.setItemMeta(meta);
                p.getInventory().addItem(item);
            }
            if ("true".equals(Config.getCustomConfig1().getString("Settings.use_tools_damage"))) {
                String damage = Config.getCustomConfig1().getString("Damage.Pickaxe");
                ItemStack itemStack = e.getPlayer().getInventory().getItemInMainHand();
                itemStack.setDurability((short) (itemStack.getDurability() + Integer.parseInt(damage)));
            }
            if ("true".equals(Config.getCustomConfig1().getString("Settings.use_grinding_coins"))) {
                // Payout from GrindingCoins.LapisOre.
                int grindingCoins = Config.getCustomConfig1().getInt("GrindingCoins.LapisOre");
                int huidigeGrindingCoins = Config.getCustomConfig2().getInt("Players." + p.getUniqueId() + ".grindingCoins");
                String totalString = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");
                if(totalString==null) {
                    Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", grindingCoins);
                    Config.saveConfig2();
                } else {
                    Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", huidigeGrindingCoins + grindingCoins);
                    Config.saveConfig2();
                }
                if(grindingCoins>1) {
                    e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coins ontvangen"));
                } else {
                    e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coin ontvangen"));
                }
            }
            String time = Config.getCustomConfig1().getString("Cooldowns.LapisOre");
            // Restores LAPIS_ORE after Cooldowns.LapisOre seconds.
            plugin.restoreLater(() -> {
                e.getBlock().setType(Material.LAPIS_ORE);
            }, Integer.parseInt(time) * 20);
        } else if(e.getBlock().getType() == Material.GOLD_ORE) {
            // Gold ore follows the coal steps with the GoldOre keys.
            e.setCancelled(true);
            e.getBlock().setType(Material.BEDROCK);
            if ("true".equals(Config.getCustomConfig1().getString("Settings.use_ores"))) {
                ItemStack item = new ItemStack(Material.GOLD_ORE, 1);
                ItemMeta meta = item.getItemMeta();
                meta.setDisplayName(Logger.color(Config.getCustomConfig1().getString("Naamen.GoldOre")));
                List<String> lore = new ArrayList<>();
                lore.add(Logger.color(Config.getCustomConfig1().getString("Lores.GoldOre")));
                meta.setLore(lore);
                item.setItemMeta(meta);
                p.getInventory().addItem(item);
            }
            if ("true".equals(Config.getCustomConfig1().getString("Settings.use_tools_damage"))) {
                String damage = Config.getCustomConfig1().getString("Damage.Pickaxe");
                ItemStack itemStack = e.getPlayer().getInventory().getItemInMainHand();
                itemStack.setDurability((short) (itemStack.getDurability() + Integer.parseInt(damage)));
            }
            if ("true".equals(Config.getCustomConfig1().getString("Settings.use_grinding_coins"))) {
                // Payout from GrindingCoins.GoldOre.
                int grindingCoins = Config.getCustomConfig1().getInt("GrindingCoins.GoldOre");
                int huidigeGrindingCoins = Config.getCustomConfig2().getInt("Players." + p.getUniqueId() + ".grindingCoins");
                String totalString = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");
                if(totalString==null) {
                    Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", grindingCoins);
                    Config.saveConfig2();
                } else {
                    Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", huidigeGrindingCoins + grindingCoins);
                    Config.saveConfig2();
                }
                if(grindingCoins>1) {
                    e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coins ontvangen"));
                } else {
                    e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coin ontvangen"));
                }
            }
            String time = Config.getCustomConfig1().getString("Cooldowns.GoldOre");
            // Restores GOLD_ORE after Cooldowns.GoldOre seconds.
            plugin.restoreLater(() -> {
                e.getBlock().setType(Material.GOLD_ORE);
            }, Integer.parseInt(time) * 20);

        } else if(e.getBlock().getType() == Material.DIAMOND_ORE) {
            // Diamond ore follows the coal steps with the DiamondOre keys.
            e.setCancelled(true);
            e.getBlock().setType(Material.BEDROCK);
            if ("true".equals(Config.getCustomConfig1().getString("Settings.use_ores"))) {
                ItemStack item = new ItemStack(Material.DIAMOND_ORE, 1);
                ItemMeta meta = item.getItemMeta();
                meta.setDisplayName(Logger.color(Config.getCustomConfig1().getString("Naamen.DiamondOre")));
                List<String> lore = new ArrayList<>();
                lore.add(Logger.color(Config.getCustomConfig1().getString("Lores.DiamondOre")));
                meta.setLore(lore);
                item.setItemMeta(meta);
                p.getInventory().addItem(item);
            }
            if ("true".equals(Config.getCustomConfig1().getString("Settings.use_tools_damage"))) {
                String damage = Config.getCustomConfig1().getString("Damage.Pickaxe");
                ItemStack itemStack = e.getPlayer().getInventory().getItemInMainHand();
                itemStack.setDurability((short) (itemStack.getDurability() + Integer.parseInt(damage)));
            }
            if ("true".equals(Config.getCustomConfig1().getString("Settings.use_grinding_coins"))) {
                // Payout from GrindingCoins.DiamondOre; a value above 1 selects the plural message
                // below.
                int grindingCoins = Config.getCustomConfig1().getInt("GrindingCoins.DiamondOre");
                int huidigeGrindingCoins = Config.getCustomConfig2().getInt("Players." + p.getUniqueId() + ".grindingCoins");
                String totalString = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");
                if(totalString==null) {
                    Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", grindingCoins);
                    Config.saveConfig2();
                } else {
                    Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", huidigeGrindingCoins + grindingCoins);
                    Config.saveConfig2();
                }
                if(grindingCoins>1) {
                    e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coins ontvangen"));
                } else {
                    e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coin ontvangen"));
                }
            }
            String time = Config.getCustomConfig1().getString("Cooldowns.DiamondOre");
            // Restores DIAMOND_ORE after Cooldowns.DiamondOre seconds.
            plugin.restoreLater(() -> {
                e.getBlock().setType(Material.DIAMOND_ORE);
            }, Integer.parseInt(time) * 20);

        } else if(e.getBlock().getType() == Material.EMERALD_ORE) {
            // Emerald ore follows the coal steps with the EmeraldOre keys; it is the last ore
            // branch, and blocks matching none of the branches end the method with no further
            // effect.
            e.setCancelled(true);
            e.getBlock().setType(Material.BEDROCK);
            if ("true".equals(Config.getCustomConfig1().getString("Settings.use_ores"))) {
                ItemStack item = new ItemStack(Material.EMERALD_ORE, 1);
                ItemMeta meta = item.getItemMeta();
                meta.setDisplayName(Logger.color(Config.getCustomConfig1().getString("Naamen.EmeraldOre")));
                List<String> lore = new ArrayList<>();
                lore.add(Logger.color(Config.getCustomConfig1().getString("Lores.EmeraldOre")));
                meta.setLore(lore);
                item.setItemMeta(meta);
                p.getInventory().addItem(item);
            }
            if ("true".equals(Config.getCustomConfig1().getString("Settings.use_tools_damage"))) {
                String damage = Config.getCustomConfig1().getString("Damage.Pickaxe");
                ItemStack itemStack = e.getPlayer().getInventory().getItemInMainHand();
                itemStack.setDurability((short) (itemStack.getDurability() + Integer.parseInt(damage)));
            }
            if ("true".equals(Config.getCustomConfig1().getString("Settings.use_grinding_coins"))) {
                // Payout from GrindingCoins.EmeraldOre, credited to the same
                // Players.<uuid>.grindingCoins total as every other ore.
                int grindingCoins = Config.getCustomConfig1().getInt("GrindingCoins.EmeraldOre");
                int huidigeGrindingCoins = Config.getCustomConfig2().getInt("Players." + p.getUniqueId() + ".grindingCoins");
                String totalString = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");
                if(totalString==null) {
                    Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", grindingCoins);
                    Config.saveConfig2();
                } else {
                    Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", huidigeGrindingCoins + grindingCoins);
                    Config.saveConfig2();
                }
                if(grindingCoins>1) {
                    e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coins ontvangen"));
                } else {
                    e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coin ontvangen"));
                }
            }
            // Cooldowns.EmeraldOre is parsed last, so a bad value here throws only after the item,
            // damage and coins have all been applied.
            String time = Config.getCustomConfig1().getString("Cooldowns.EmeraldOre");
            // Restores EMERALD_ORE once the Cooldowns.EmeraldOre delay, in ticks, has passed.
            plugin.restoreLater(() -> {
                e.getBlock().setType(Material.EMERALD_ORE);
            }, Integer.parseInt(time) * 20);

        }
    }




}
