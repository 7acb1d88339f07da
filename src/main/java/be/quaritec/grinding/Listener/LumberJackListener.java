/*
 * Runs a regrowing-tree harvest rule on every block break made outside creative mode. A log break
 * is first checked against the "Settings.use_baan" job gate and the held tool. The log is then
 * swapped in place for planks of the matching wood, the axe takes configured wear, and an optional
 * plank item and coins are granted. Last, a delayed task turns the spot back into the same log.
 * Settings are read from Config.getCustomConfig1(), while per-player values ("baan" and the coin
 * total) live in Config.getCustomConfig2(), which is saved after each coin change. Any planks
 * block is refused to players without "bypass.lumberjack", which keeps waiting trees intact.
 */
package be.quaritec.grinding.Listener;

import be.quaritec.grinding.Config.Config;
import be.quaritec.grinding.Logger;
import be.quaritec.grinding.Main;

import java.util.Arrays;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds no per-instance state; its only field is the static plugin handle. One registered instance
 * therefore serves all players, and each break is worked out from scratch by the single handler
 * method.
 */
public class LumberJackListener implements Listener {

    /**
     * Looked up once, when this class is first initialized, so Main must already be loaded by
     * then. Regrow tasks are registered under this plugin. A log still waiting when the plugin is
     * disabled, at shutdown or reload, grows back at once.
     */
    static Main plugin = Main.getPlugin(Main.class);

	/**
	 * HIGHEST priority makes this run after listeners at lower priorities. Because ignoreCancelled
	 * is left at its default of false, it also runs for breaks another listener already cancelled,
	 * and it can still rewrite the block then. The steps run in a fixed order: creative exit, job
	 * gate, tool check and wear, and then at most one log branch.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onLumberJack(BlockBreakEvent e) {
		// Local shortcut for the breaking player; later calls to e.getPlayer() return this same
		// player for this event.
		Player p = e.getPlayer();

		// Creative players skip every rule in this handler, including the planks protection at the
		// end, so their breaks go ahead as normal.
		if(e.getPlayer().getGameMode() == GameMode.CREATIVE) {
			return;
		}

		// Compared with "true".equals rather than a method call on the value, so a missing key
		// (null) simply leaves the job gate off instead of throwing.
		if("true".equals(Config.getCustomConfig1().getString("Settings.use_baan"))) {
			// The job gate covers only LOG and LOG_2 blocks; breaking any other block is never
			// blocked by this rule.
			if(e.getBlock().getType() == Material.LOG || e.getBlock().getType() == Material.LOG_2) {
				// Reads this player's "Players.<uuid>.baan" entry from the second config. A player
				// with no entry yet gets null, which fails the comparison and is refused exactly
				// like any other value.
				if(!"HoutHakker".equals(Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".baan"))) {
					// Cancelling keeps the log in place and drops nothing, so a refused player
					// cannot take wood from a tree spot.
					e.setCancelled(true);
					p.sendMessage(Logger.color("&f---------------------"));
					p.sendMessage("");
					p.sendMessage(Logger.color("&cKies de juiste baan met &4/grinding baan&c!"));
					p.sendMessage("");
					p.sendMessage(Logger.color("&f---------------------"));
                    // Returning here means a refused break causes no tool wear, no planks swap, no
                    // reward and no regrow task.
                    return;
				}
			}
		}

		// The five axe materials are tested one by one against the main-hand item; only the main
		// hand counts, so an axe held in the off hand is treated as no axe. Any other tool, or an
		// empty hand, goes to the else branch below.
		if(e.getPlayer().getInventory().getItemInMainHand().getType() == Material.STONE_AXE || e.getPlayer().getInventory().getItemInMainHand().getType() == Material.WOOD_AXE || e.getPlayer().getInventory().getItemInMainHand().getType() == Material.IRON_AXE || e.getPlayer().getInventory().getItemInMainHand().getType() == Material.DIAMOND_AXE || e.getPlayer().getInventory().getItemInMainHand().getType() == Material.GOLD_AXE) {
			// Breakage is judged on the axe's damage value before this break's wear is added
			// further down. An axe therefore disappears only on the break after the one that
			// pushed it past its limit.
			if("true".equals(Config.getCustomConfig1().getString("Settings.use_tools_damage"))) {
				if(e.getPlayer().getInventory().getItemInMainHand().getType() == Material.WOOD_AXE) {
					// Example with "Damage.Axe" set to 1: a wooden axe at damage 58 passes this
					// test and is worn to 59 by the log branch. On the next break 59 > 58 holds,
					// so the axe is removed.
					if (e.getPlayer().getInventory().getItemInMainHand().getDurability() > 58) {
						// removeItem is given the held stack and looks for a matching stack in the
						// inventory rather than clearing the hand slot by index. The break itself
						// is not stopped here and still goes on to the log branches below.
						e.getPlayer().getInventory().removeItem(p.getInventory().getItemInMainHand());
						// updateInventory resends the player's inventory to the client so the
						// removed axe vanishes from view at once.
						e.getPlayer().updateInventory();
						p.sendMessage(Logger.color("&cJe axe is kapot gegaan!"));
					}
				} else if(e.getPlayer().getInventory().getItemInMainHand().getType() == Material.STONE_AXE) {
					// Stone axe: removed once its damage value is 131 or more, by the same
					// check-before-wear rule as the wooden axe.
					if(e.getPlayer().getInventory().getItemInMainHand().getDurability() > 130) {
						e.getPlayer().getInventory().removeItem(p.getInventory().getItemInMainHand());
						e.getPlayer().updateInventory();
						p.sendMessage(Logger.color("&cJe axe is kapot gegaan!"));
					}
				} else if(e.getPlayer().getInventory().getItemInMainHand().getType() == Material.IRON_AXE) {
					// Iron axe: removed once its damage value is 250 or more.
					if(e.getPlayer().getInventory().getItemInMainHand().getDurability() > 249) {
						e.getPlayer().getInventory().removeItem(p.getInventory().getItemInMainHand());
						e.getPlayer().updateInventory();
						p.sendMessage(Logger.color("&cJe axe is kapot gegaan!"));
					}
				} else if(e.getPlayer().getInventory().getItemInMainHand().getType() == Material.GOLD_AXE) {
					// Gold axe: removed once its damage value reaches 32, so it lasts the fewest
					// breaks of the five.
					if (e.getPlayer().getInventory().getItemInMainHand().getDurability() > 31) {
						e.getPlayer().getInventory().removeItem(p.getInventory().getItemInMainHand());
						e.getPlayer().updateInventory();
						p.sendMessage(Logger.color("&cJe axe is kapot gegaan!"));
					}
				} else if(e.getPlayer().getInventory().getItemInMainHand().getType() == Material.DIAMOND_AXE) {
					// Diamond axe: removed once its damage value is 1561 or more.
					if(e.getPlayer().getInventory().getItemInMainHand().getDurability() > 1560) {
						e.getPlayer().getInventory().removeItem(p.getInventory().getItemInMainHand());
						e.getPlayer().updateInventory();
						p.sendMessage(Logger.color("&cJe axe is kapot gegaan!"));
					}
				}
			}
		} else {
			// No axe in the main hand. Only log breaks are refused here; every other block carries
			// on to the branch chain below, where no log branch can match and only planks are
			// acted on.
			if(e.getBlock().getType() == Material.LOG || e.getBlock().getType() == Material.LOG_2) {
				// Cancelling leaves the log untouched, so logs can only be harvested with one of
				// the five axes.
				e.setCancelled(true);
				p.sendMessage(Logger.color("&cGebruik de juiste tool!"));
				// The return keeps the log branches from turning the log into planks and paying
				// out for a player without an axe.
				return;
			}
		}

	    // The broken block. Each branch below changes it in place, and the scheduled task
	    // later writes to the same position.
	    Block block = e.getBlock();
            // Each log turns into planks and grows back after its configured cooldown
            if(block.getType() == Material.LOG && block.getData() == 0) {
                // The LOG data value holds the wood type in its low two bits and the axis in its 4
                // and 8 bits; value 0 is the upright oak form. Cancelling stops the server from
                // removing the block and dropping the log, which is what lets the swap below stay
                // in place.
                e.setCancelled(true);
                // Turning the spot into WOOD makes the tree show planks while it waits to regrow.
                // These planks are what the final else branch protects from being broken.
                block.setType(Material.WOOD);
                // Plank data 0 picks the oak plank variant, matching the Oak_Wood keys this branch
                // reads.
                block.setData((byte) 0);

	            // Wear is added only while "Settings.use_tools_damage" is exactly "true", the same
	            // switch the breakage check above uses.
	            if("true".equals(Config.getCustomConfig1().getString("Settings.use_tools_damage"))) {
                    // Read as text and parsed below. A missing or non-numeric "Damage.Axe" makes
                    // Integer.parseInt throw after the block has already become planks, so no
                    // item, coins or regrow task follow for this break.
                    String damage = Config.getCustomConfig1().getString("Damage.Axe");

                    ItemStack itemStack = e.getPlayer().getInventory().getItemInMainHand();
                    // The new damage is the old damage plus the configured amount, cast to short.
                    // For example, damage 10 with "Damage.Axe" at 2 becomes 12. A sum above 32767
                    // wraps to a negative number through the cast.
                    itemStack.setDurability((short)(itemStack.getDurability() + Integer.parseInt(damage)));
                }

			    // Gives a named planks item only when "Settings.use_hout_blokken" is exactly
			    // "true". The block itself drops nothing, because the event was cancelled.
			    if("true".equals(Config.getCustomConfig1().getString("Settings.use_hout_blokken"))) {
                    // A single plank created with default data, so it is the oak plank variant;
                    // only the name and lore set below come from the wood-specific keys.
                    ItemStack item = new ItemStack(Material.WOOD);
                    // The meta is edited here and only takes effect on the item through
                    // setItemMeta further down.
                    ItemMeta meta = item.getItemMeta();

                    // The display name is read from the "Naamen" section under the key for this
                    // wood and passed through Logger.color before it is set.
                    meta.setDisplayName(Logger.color(Config.getCustomConfig1().getString("Naamen.Oak_Wood")));

                    // The lore is a single line: the whole configured "Lores" string becomes the
                    // one entry of the list.
                    meta.setLore(Arrays.asList(Logger.color(Config.getCustomConfig1().getString("Lores.Oak_Wood"))));

                    // Writing the edited meta back is what attaches the name and lore to the item
                    // handed out.
                    item.setItemMeta(meta);

                    // addItem merges into matching stacks where it can. Any part that does not fit
                    // is returned by addItem and not used here, so a player with a full inventory
                    // receives no plank.
                    e.getPlayer().getInventory().addItem(item);
                }

                // Coins are paid only while "Settings.use_grinding_coins" is exactly "true"; the
                // running total is kept in the second config.
                if("true".equals(Config.getCustomConfig1().getString("Settings.use_grinding_coins"))) {
                    // Reward per oak log. getInt yields 0 when the key is missing, and the player
                    // is then told about 0 coins.
                    int grindingCoins = Config.getCustomConfig1().getInt("GrindingCoins.Oak_Wood");
                    // The current total, which is also 0 when the player has no entry yet.
                    int huidigeGrindingCoins = Config.getCustomConfig2().getInt("Players." + p.getUniqueId() + ".grindingCoins");

                    // Read a second time as a string only to tell a missing entry (null) apart
                    // from a stored 0.
                    String totalString = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");

                    // First reward for this player: the total is created equal to this one reward.
                    if(totalString == null) {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", grindingCoins);
                        // The save runs on every paid break, so the second config is written out
                        // each time a log is cut with coins enabled.
                        Config.saveConfig2();
                    } else {
                        // Example: a stored total of 12 and a reward of 3 are written back as 15.
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", huidigeGrindingCoins + grindingCoins);
                        Config.saveConfig2();
                    }
                    // Only rewards above 1 use the plural wording; a reward of 1, 0 or a negative
                    // amount gets the singular message.
                    if(grindingCoins > 1) {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coins ontvangen"));
                    } else {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coin ontvangen"));
                    }
                }

                // Cooldown in seconds, kept as text. It is multiplied by 20 below, which is the
                // server's tick rate per second.
                String time = Config.getCustomConfig1().getString("Cooldowns.Oak_Wood");

                // Delay example: a "Cooldowns.Oak_Wood" of 30 gives 30*20 = 600 ticks before the
                // log returns. A missing or non-numeric value makes parseInt throw at this point,
                // after wear, item and coins were already given, so the spot stays planks.
                plugin.restoreLater(() -> {
                    // The lambda calls e.getBlock() when it runs, which addresses the same world
                    // position. Whatever stands there at that time, planks or anything placed
                    // since, is overwritten with the log.
                    e.getBlock().setType(Material.LOG);
                    // Writing data 0 back restores the exact form that was cut, the upright oak
                    // log.
                    e.getBlock().setData((byte) 0);
                }, (Integer.parseInt(time)*20));
            } else if(block.getType() == Material.LOG && block.getData() == 4) {
                e.setCancelled(true);
                block.setType(Material.WOOD);
                // Plank variant 0 again, because the axis bit does not change the wood type.
                block.setData((byte) 0);

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_tools_damage"))) {
                    String damage = Config.getCustomConfig1().getString("Damage.Axe");

                    ItemStack itemStack = e.getPlayer().getInventory().getItemInMainHand();
                    // Same wear rule as the upright branch: the configured amount is added to the
                    // held axe's damage.
                    itemStack.setDurability((short)(itemStack.getDurability() + Integer.parseInt(damage)));
                }

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_hout_blokken"))) {
                    ItemStack item = new ItemStack(Material.WOOD);
                    ItemMeta meta = item.getItemMeta();

                    meta.setDisplayName(Logger.color(Config.getCustomConfig1().getString("Naamen.Oak_Wood")));

                    meta.setLore(Arrays.asList(Logger.color(Config.getCustomConfig1().getString("Lores.Oak_Wood"))));

                    item.setItemMeta(meta);

                    // As in each branch, the item goes straight into the inventory and is not
                    // dropped into the world.
                    e.getPlayer().getInventory().addItem(item);
                }

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_grinding_coins"))) {
                    // Oak logs in every orientation pay the same "GrindingCoins.Oak_Wood" amount.
                    int grindingCoins = Config.getCustomConfig1().getInt("GrindingCoins.Oak_Wood");
                    int huidigeGrindingCoins = Config.getCustomConfig2().getInt("Players." + p.getUniqueId() + ".grindingCoins");

                    String totalString = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");

                    if(totalString == null) {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", grindingCoins);
                        Config.saveConfig2();
                    } else {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", huidigeGrindingCoins + grindingCoins);
                        Config.saveConfig2();
                    }
                    if(grindingCoins > 1) {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coins ontvangen"));
                    } else {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coin ontvangen"));
                    }
                }

                // The cooldown is shared with the other oak orientations.
                String time = Config.getCustomConfig1().getString("Cooldowns.Oak_Wood");

                plugin.restoreLater(() -> {
                    e.getBlock().setType(Material.LOG);
                    // Data 4 is written back so that the horizontal orientation is kept.
                    e.getBlock().setData((byte) 4);
                }, (Integer.parseInt(time)*20));
            } else if(block.getType() == Material.LOG && block.getData() == 8) {
                e.setCancelled(true);
                block.setType(Material.WOOD);
                // The stored plank variant is 0 for every oak orientation; the orientation lives
                // on only in the value the delayed task writes.
                block.setData((byte) 0);

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_tools_damage"))) {
                    String damage = Config.getCustomConfig1().getString("Damage.Axe");

                    ItemStack itemStack = e.getPlayer().getInventory().getItemInMainHand();
                    itemStack.setDurability((short) (itemStack.getDurability() + Integer.parseInt(damage)));
                }

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_hout_blokken"))) {
                    ItemStack item = new ItemStack(Material.WOOD);
                    ItemMeta meta = item.getItemMeta();

                    meta.setDisplayName(Logger.color(Config.getCustomConfig1().getString("Naamen.Oak_Wood")));

                    meta.setLore(Arrays.asList(Logger.color(Config.getCustomConfig1().getString("Lores.Oak_Wood"))));

                    item.setItemMeta(meta);

                    e.getPlayer().getInventory().addItem(item);
                }

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_grinding_coins"))) {
                    int grindingCoins = Config.getCustomConfig1().getInt("GrindingCoins.Oak_Wood");
                    int huidigeGrindingCoins = Config.getCustomConfig2().getInt("Players." + p.getUniqueId() + ".grindingCoins");

                    String totalString = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");

                    // The null test separates a new player from one whose stored total happens to
                    // be 0; both read as 0 through getInt.
                    if(totalString == null) {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", grindingCoins);
                        Config.saveConfig2();
                    } else {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", huidigeGrindingCoins + grindingCoins);
                        Config.saveConfig2();
                    }
                    if(grindingCoins > 1) {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coins ontvangen"));
                    } else {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coin ontvangen"));
                    }
                }

                String time = Config.getCustomConfig1().getString("Cooldowns.Oak_Wood");

                plugin.restoreLater(() -> {
                    e.getBlock().setType(Material.LOG);
                    // Data 8 is written back so that this axis is kept as well.
                    e.getBlock().setData((byte) 8);
                }, (Integer.parseInt(time)*20));
            } else if(block.getType() == Material.LOG && block.getData() == 1) {
                e.setCancelled(true);
                block.setType(Material.WOOD);
                // Plank variant 1 marks this spot as spruce while it waits.
                block.setData((byte) 1);

			    if("true".equals(Config.getCustomConfig1().getString("Settings.use_tools_damage"))) {
                    String damage = Config.getCustomConfig1().getString("Damage.Axe");

                    ItemStack itemStack = e.getPlayer().getInventory().getItemInMainHand();
                    itemStack.setDurability((short)(itemStack.getDurability() + Integer.parseInt(damage)));
                }

			    if("true".equals(Config.getCustomConfig1().getString("Settings.use_hout_blokken"))) {
                    // As in every branch, the item is created with default data, so it is the oak
                    // plank variant even here. Only the name and lore read the Spruce_Wood keys.
                    ItemStack item = new ItemStack(Material.WOOD);
                    ItemMeta meta = item.getItemMeta();

                    meta.setDisplayName(Logger.color(Config.getCustomConfig1().getString("Naamen.Spruce_Wood")));

                    meta.setLore(Arrays.asList(Logger.color(Config.getCustomConfig1().getString("Lores.Spruce_Wood"))));

                    item.setItemMeta(meta);

                    e.getPlayer().getInventory().addItem(item);
                }

				if("true".equals(Config.getCustomConfig1().getString("Settings.use_grinding_coins"))) {
                    // Spruce pays from "GrindingCoins.Spruce_Wood", so each wood type can carry
                    // its own reward.
                    int grindingCoins = Config.getCustomConfig1().getInt("GrindingCoins.Spruce_Wood");
                    int huidigeGrindingCoins = Config.getCustomConfig2().getInt("Players." + p.getUniqueId() + ".grindingCoins");

                    String totalString = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");

                    if(totalString == null) {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", grindingCoins);
                        Config.saveConfig2();
                    } else {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", huidigeGrindingCoins + grindingCoins);
                        Config.saveConfig2();
                    }
                    if(grindingCoins > 1) {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coins ontvangen"));
                    } else {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coin ontvangen"));
                    }
                }

                // Each wood type has its own cooldown key, and the values for different woods are
                // independent.
                String time = Config.getCustomConfig1().getString("Cooldowns.Spruce_Wood");

                plugin.restoreLater(() -> {
                    e.getBlock().setType(Material.LOG);
                    // Restores upright spruce, data 1.
                    e.getBlock().setData((byte) 1);
                }, (Integer.parseInt(time)*20));
            } else if(block.getType() == Material.LOG && block.getData() == 5) {
                e.setCancelled(true);
                block.setType(Material.WOOD);
                // The stored plank variant is 1 for every spruce orientation.
                block.setData((byte) 1);

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_tools_damage"))) {
                    String damage = Config.getCustomConfig1().getString("Damage.Axe");

                    ItemStack itemStack = e.getPlayer().getInventory().getItemInMainHand();
                    itemStack.setDurability((short) (itemStack.getDurability() + Integer.parseInt(damage)));
                }

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_hout_blokken"))) {
                    ItemStack item = new ItemStack(Material.WOOD);
                    ItemMeta meta = item.getItemMeta();

                    meta.setDisplayName(Logger.color(Config.getCustomConfig1().getString("Naamen.Spruce_Wood")));

                    meta.setLore(Arrays.asList(Logger.color(Config.getCustomConfig1().getString("Lores.Spruce_Wood"))));

                    item.setItemMeta(meta);

                    e.getPlayer().getInventory().addItem(item);
                }

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_grinding_coins"))) {
                    int grindingCoins = Config.getCustomConfig1().getInt("GrindingCoins.Spruce_Wood");
                    int huidigeGrindingCoins = Config.getCustomConfig2().getInt("Players." + p.getUniqueId() + ".grindingCoins");

                    String totalString = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");

                    if(totalString == null) {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", grindingCoins);
                        Config.saveConfig2();
                    } else {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", huidigeGrindingCoins + grindingCoins);
                        Config.saveConfig2();
                    }
                    if(grindingCoins > 1) {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coins ontvangen"));
                    } else {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coin ontvangen"));
                    }
                }

                String time = Config.getCustomConfig1().getString("Cooldowns.Spruce_Wood");

                plugin.restoreLater(() -> {
                    e.getBlock().setType(Material.LOG);
                    // Restores data 5, so the log comes back lying the same way.
                    e.getBlock().setData((byte) 5);
                }, (Integer.parseInt(time)*20));
            } else if(block.getType() == Material.LOG && block.getData() == 9) {
                e.setCancelled(true);
                block.setType(Material.WOOD);
                block.setData((byte) 1);

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_tools_damage"))) {
                    String damage = Config.getCustomConfig1().getString("Damage.Axe");

                    ItemStack itemStack = e.getPlayer().getInventory().getItemInMainHand();
                    itemStack.setDurability((short) (itemStack.getDurability() + Integer.parseInt(damage)));
                }

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_hout_blokken"))) {
                    ItemStack item = new ItemStack(Material.WOOD);
                    ItemMeta meta = item.getItemMeta();

                    meta.setDisplayName(Logger.color(Config.getCustomConfig1().getString("Naamen.Spruce_Wood")));

                    meta.setLore(Arrays.asList(Logger.color(Config.getCustomConfig1().getString("Lores.Spruce_Wood"))));

                    item.setItemMeta(meta);

                    e.getPlayer().getInventory().addItem(item);
                }

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_grinding_coins"))) {
                    int grindingCoins = Config.getCustomConfig1().getInt("GrindingCoins.Spruce_Wood");
                    int huidigeGrindingCoins = Config.getCustomConfig2().getInt("Players." + p.getUniqueId() + ".grindingCoins");

                    String totalString = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");

                    if(totalString == null) {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", grindingCoins);
                        Config.saveConfig2();
                    } else {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", huidigeGrindingCoins + grindingCoins);
                        Config.saveConfig2();
                    }
                    if(grindingCoins > 1) {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coins ontvangen"));
                    } else {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coin ontvangen"));
                    }
                }

                String time = Config.getCustomConfig1().getString("Cooldowns.Spruce_Wood");

                plugin.restoreLater(() -> {
                    e.getBlock().setType(Material.LOG);
                    // Restores data 9.
                    e.getBlock().setData((byte) 9);
                }, (Integer.parseInt(time)*20));
            } else if(block.getType() == Material.LOG && block.getData() == 2) {
                e.setCancelled(true);
                block.setType(Material.WOOD);
                block.setData((byte) 2);

			    if("true".equals(Config.getCustomConfig1().getString("Settings.use_tools_damage"))) {
                    String damage = Config.getCustomConfig1().getString("Damage.Axe");

                    ItemStack itemStack = e.getPlayer().getInventory().getItemInMainHand();
                    itemStack.setDurability((short)(itemStack.getDurability() + Integer.parseInt(damage)));
                }

				if("true".equals(Config.getCustomConfig1().getString("Settings.use_hout_blokken"))) {
                    ItemStack item = new ItemStack(Material.WOOD);
                    ItemMeta meta = item.getItemMeta();

                    meta.setDisplayName(Logger.color(Config.getCustomConfig1().getString("Naamen.Birch_Wood")));

                    meta.setLore(Arrays.asList(Logger.color(Config.getCustomConfig1().getString("Lores.Birch_Wood"))));

                    item.setItemMeta(meta);

                    e.getPlayer().getInventory().addItem(item);
                }

			    if("true".equals(Config.getCustomConfig1().getString("Settings.use_grinding_coins"))) {
                    // Birch pays from "GrindingCoins.Birch_Wood".
                    int grindingCoins = Config.getCustomConfig1().getInt("GrindingCoins.Birch_Wood");
                    int huidigeGrindingCoins = Config.getCustomConfig2().getInt("Players." + p.getUniqueId() + ".grindingCoins");

                    String totalString = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");

                    if(totalString == null) {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", grindingCoins);
                        Config.saveConfig2();
                    } else {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", huidigeGrindingCoins + grindingCoins);
                        Config.saveConfig2();
                    }
                    if(grindingCoins > 1) {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coins ontvangen"));
                    } else {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coin ontvangen"));
                    }
                }

                // Birch regrows after "Cooldowns.Birch_Wood" seconds.
                String time = Config.getCustomConfig1().getString("Cooldowns.Birch_Wood");

                plugin.restoreLater(() -> {
                    e.getBlock().setType(Material.LOG);
                    e.getBlock().setData((byte) 2);
                }, (Integer.parseInt(time)*20));
            } else if(block.getType() == Material.LOG && block.getData() == 6) {
                e.setCancelled(true);
                block.setType(Material.WOOD);
                block.setData((byte) 2);

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_tools_damage"))) {
                    String damage = Config.getCustomConfig1().getString("Damage.Axe");

                    ItemStack itemStack = e.getPlayer().getInventory().getItemInMainHand();
                    itemStack.setDurability((short) (itemStack.getDurability() + Integer.parseInt(damage)));
                }

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_hout_blokken"))) {
                    ItemStack item = new ItemStack(Material.WOOD);
                    ItemMeta meta = item.getItemMeta();

                    meta.setDisplayName(Logger.color(Config.getCustomConfig1().getString("Naamen.Birch_Wood")));

                    meta.setLore(Arrays.asList(Logger.color(Config.getCustomConfig1().getString("Lores.Birch_Wood"))));

                    item.setItemMeta(meta);

                    e.getPlayer().getInventory().addItem(item);
                }

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_grinding_coins"))) {
                    int grindingCoins = Config.getCustomConfig1().getInt("GrindingCoins.Birch_Wood");
                    int huidigeGrindingCoins = Config.getCustomConfig2().getInt("Players." + p.getUniqueId() + ".grindingCoins");

                    String totalString = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");

                    if(totalString == null) {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", grindingCoins);
                        Config.saveConfig2();
                    } else {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", huidigeGrindingCoins + grindingCoins);
                        Config.saveConfig2();
                    }
                    if(grindingCoins > 1) {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coins ontvangen"));
                    } else {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coin ontvangen"));
                    }
                }

                String time = Config.getCustomConfig1().getString("Cooldowns.Birch_Wood");

                plugin.restoreLater(() -> {
                    e.getBlock().setType(Material.LOG);
                    e.getBlock().setData((byte) 6);
                }, (Integer.parseInt(time)*20));
            } else if(block.getType() == Material.LOG && block.getData() == 10) {
                e.setCancelled(true);
                block.setType(Material.WOOD);
                block.setData((byte) 2);

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_tools_damage"))) {
                    String damage = Config.getCustomConfig1().getString("Damage.Axe");

                    ItemStack itemStack = e.getPlayer().getInventory().getItemInMainHand();
                    itemStack.setDurability((short) (itemStack.getDurability() + Integer.parseInt(damage)));
                }

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_hout_blokken"))) {
                    ItemStack item = new ItemStack(Material.WOOD);
                    ItemMeta meta = item.getItemMeta();

                    meta.setDisplayName(Logger.color(Config.getCustomConfig1().getString("Naamen.Birch_Wood")));

                    meta.setLore(Arrays.asList(Logger.color(Config.getCustomConfig1().getString("Lores.Birch_Wood"))));

                    item.setItemMeta(meta);

                    e.getPlayer().getInventory().addItem(item);
                }

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_grinding_coins"))) {
                    int grindingCoins = Config.getCustomConfig1().getInt("GrindingCoins.Birch_Wood");
                    int huidigeGrindingCoins = Config.getCustomConfig2().getInt("Players." + p.getUniqueId() + ".grindingCoins");

                    String totalString = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");

                    if(totalString == null) {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", grindingCoins);
                        Config.saveConfig2();
                    } else {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", huidigeGrindingCoins + grindingCoins);
                        Config.saveConfig2();
                    }
                    if(grindingCoins > 1) {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coins ontvangen"));
                    } else {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coin ontvangen"));
                    }
                }

                String time = Config.getCustomConfig1().getString("Cooldowns.Birch_Wood");

                plugin.restoreLater(() -> {
                    e.getBlock().setType(Material.LOG);
                    // Restores data 10, keeping the birch log's axis.
                    e.getBlock().setData((byte) 10);
                }, (Integer.parseInt(time)*20));
            } else if(block.getType() == Material.LOG && block.getData() == 3) {
                e.setCancelled(true);
                block.setType(Material.WOOD);
                block.setData((byte) 3);

			    if("true".equals(Config.getCustomConfig1().getString("Settings.use_tools_damage"))) {
                    String damage = Config.getCustomConfig1().getString("Damage.Axe");

                    ItemStack itemStack = e.getPlayer().getInventory().getItemInMainHand();
                    itemStack.setDurability((short)(itemStack.getDurability() + Integer.parseInt(damage)));
                }

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_hout_blokken"))) {
                    ItemStack item = new ItemStack(Material.WOOD);
                    ItemMeta meta = item.getItemMeta();

                    meta.setDisplayName(Logger.color(Config.getCustomConfig1().getString("Naamen.Jungle_Wood")));

                    meta.setLore(Arrays.asList(Logger.color(Config.getCustomConfig1().getString("Lores.Jungle_Wood"))));

                    item.setItemMeta(meta);

                    e.getPlayer().getInventory().addItem(item);
                }

			    if("true".equals(Config.getCustomConfig1().getString("Settings.use_grinding_coins"))) {
                    // Jungle pays from "GrindingCoins.Jungle_Wood".
                    int grindingCoins = Config.getCustomConfig1().getInt("GrindingCoins.Jungle_Wood");
                    int huidigeGrindingCoins = Config.getCustomConfig2().getInt("Players." + p.getUniqueId() + ".grindingCoins");

                    String totalString = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");

                    if(totalString == null) {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", grindingCoins);
                        Config.saveConfig2();
                    } else {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", huidigeGrindingCoins + grindingCoins);
                        Config.saveConfig2();
                    }
                    if(grindingCoins > 1) {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coins ontvangen"));
                    } else {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coin ontvangen"));
                    }
                }

                // Jungle regrows after "Cooldowns.Jungle_Wood" seconds.
                String time = Config.getCustomConfig1().getString("Cooldowns.Jungle_Wood");

                plugin.restoreLater(() -> {
                    e.getBlock().setType(Material.LOG);
                    e.getBlock().setData((byte) 3);
                }, (Integer.parseInt(time)*20));
            } else if(block.getType() == Material.LOG && block.getData() == 7) {
                e.setCancelled(true);
                block.setType(Material.WOOD);
                block.setData((byte) 3);

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_tools_damage"))) {
                    String damage = Config.getCustomConfig1().getString("Damage.Axe");

                    ItemStack itemStack = e.getPlayer().getInventory().getItemInMainHand();
                    itemStack.setDurability((short) (itemStack.getDurability() + Integer.parseInt(damage)));
                }

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_hout_blokken"))) {
                    ItemStack item = new ItemStack(Material.WOOD);
                    ItemMeta meta = item.getItemMeta();

                    meta.setDisplayName(Logger.color(Config.getCustomConfig1().getString("Naamen.Jungle_Wood")));

                    meta.setLore(Arrays.asList(Logger.color(Config.getCustomConfig1().getString("Lores.Jungle_Wood"))));

                    item.setItemMeta(meta);

                    e.getPlayer().getInventory().addItem(item);
                }

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_grinding_coins"))) {
                    int grindingCoins = Config.getCustomConfig1().getInt("GrindingCoins.Jungle_Wood");
                    int huidigeGrindingCoins = Config.getCustomConfig2().getInt("Players." + p.getUniqueId() + ".grindingCoins");

                    String totalString = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");

                    if(totalString == null) {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", grindingCoins);
                        Config.saveConfig2();
                    } else {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", huidigeGrindingCoins + grindingCoins);
                        Config.saveConfig2();
                    }
                    if(grindingCoins > 1) {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coins ontvangen"));
                    } else {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coin ontvangen"));
                    }
                }

                String time = Config.getCustomConfig1().getString("Cooldowns.Jungle_Wood");

                plugin.restoreLater(() -> {
                    e.getBlock().setType(Material.LOG);
                    e.getBlock().setData((byte) 7);
                }, (Integer.parseInt(time)*20));
            } else if(block.getType() == Material.LOG && block.getData() == 11) {
                e.setCancelled(true);
                block.setType(Material.WOOD);
                block.setData((byte) 3);

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_tools_damage"))) {
                    String damage = Config.getCustomConfig1().getString("Damage.Axe");

                    ItemStack itemStack = e.getPlayer().getInventory().getItemInMainHand();
                    itemStack.setDurability((short) (itemStack.getDurability() + Integer.parseInt(damage)));
                }

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_hout_blokken"))) {
                    ItemStack item = new ItemStack(Material.WOOD);
                    ItemMeta meta = item.getItemMeta();

                    meta.setDisplayName(Logger.color(Config.getCustomConfig1().getString("Naamen.Jungle_Wood")));

                    meta.setLore(Arrays.asList(Logger.color(Config.getCustomConfig1().getString("Lores.Jungle_Wood"))));

                    item.setItemMeta(meta);

                    e.getPlayer().getInventory().addItem(item);
                }

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_grinding_coins"))) {
                    int grindingCoins = Config.getCustomConfig1().getInt("GrindingCoins.Jungle_Wood");
                    int huidigeGrindingCoins = Config.getCustomConfig2().getInt("Players." + p.getUniqueId() + ".grindingCoins");

                    String totalString = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");

                    if(totalString == null) {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", grindingCoins);
                        Config.saveConfig2();
                    } else {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", huidigeGrindingCoins + grindingCoins);
                        Config.saveConfig2();
                    }
                    if(grindingCoins > 1) {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coins ontvangen"));
                    } else {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coin ontvangen"));
                    }
                }

                String time = Config.getCustomConfig1().getString("Cooldowns.Jungle_Wood");

                plugin.restoreLater(() -> {
                    e.getBlock().setType(Material.LOG);
                    e.getBlock().setData((byte) 11);
                }, (Integer.parseInt(time)*20));
            } else if(block.getType() == Material.LOG_2 && block.getData() == 0) {
                e.setCancelled(true);
                block.setType(Material.WOOD);
                block.setData((byte) 4);

			    if("true".equals(Config.getCustomConfig1().getString("Settings.use_tools_damage"))) {
                    String damage = Config.getCustomConfig1().getString("Damage.Axe");

                    ItemStack itemStack = e.getPlayer().getInventory().getItemInMainHand();
                    itemStack.setDurability((short)(itemStack.getDurability() + Integer.parseInt(damage)));
                }

				if("true".equals(Config.getCustomConfig1().getString("Settings.use_hout_blokken"))) {
                    ItemStack item = new ItemStack(Material.WOOD);
                    ItemMeta meta = item.getItemMeta();

                    meta.setDisplayName(Logger.color(Config.getCustomConfig1().getString("Naamen.Acacia_Wood")));

                    meta.setLore(Arrays.asList(Logger.color(Config.getCustomConfig1().getString("Lores.Acacia_Wood"))));

                    item.setItemMeta(meta);

                    e.getPlayer().getInventory().addItem(item);
                }

				if("true".equals(Config.getCustomConfig1().getString("Settings.use_grinding_coins"))) {
                    // Acacia pays from "GrindingCoins.Acacia_Wood".
                    int grindingCoins = Config.getCustomConfig1().getInt("GrindingCoins.Acacia_Wood");
                    int huidigeGrindingCoins = Config.getCustomConfig2().getInt("Players." + p.getUniqueId() + ".grindingCoins");

                    String totalString = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");

                    if(totalString == null) {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", grindingCoins);
                        Config.saveConfig2();
                    } else {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", huidigeGrindingCoins + grindingCoins);
                        Config.saveConfig2();
                    }
                    if(grindingCoins > 1) {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coins ontvangen"));
                    } else {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coin ontvangen"));
                    }
                }

                // Acacia regrows after "Cooldowns.Acacia_Wood" seconds.
                String time = Config.getCustomConfig1().getString("Cooldowns.Acacia_Wood");

                plugin.restoreLater(() -> {
                    // The task restores LOG_2 rather than LOG, because this wood belongs to the
                    // second log material.
                    e.getBlock().setType(Material.LOG_2);
                    e.getBlock().setData((byte) 0);
                }, (Integer.parseInt(time)*20));
            } else if(block.getType() == Material.LOG_2 && block.getData() == 4) {
                e.setCancelled(true);
                block.setType(Material.WOOD);
                block.setData((byte) 4);

			    if("true".equals(Config.getCustomConfig1().getString("Settings.use_tools_damage"))) {
                    String damage = Config.getCustomConfig1().getString("Damage.Axe");

                    ItemStack itemStack = e.getPlayer().getInventory().getItemInMainHand();
                    itemStack.setDurability((short)(itemStack.getDurability() + Integer.parseInt(damage)));
                }

				if("true".equals(Config.getCustomConfig1().getString("Settings.use_hout_blokken"))) {
                    ItemStack item = new ItemStack(Material.WOOD);
                    ItemMeta meta = item.getItemMeta();

                    meta.setDisplayName(Logger.color(Config.getCustomConfig1().getString("Naamen.Acacia_Wood")));

                    meta.setLore(Arrays.asList(Logger.color(Config.getCustomConfig1().getString("Lores.Acacia_Wood"))));

                    item.setItemMeta(meta);

                    e.getPlayer().getInventory().addItem(item);
                }

				if("true".equals(Config.getCustomConfig1().getString("Settings.use_grinding_coins"))) {
                    int grindingCoins = Config.getCustomConfig1().getInt("GrindingCoins.Acacia_Wood");
                    int huidigeGrindingCoins = Config.getCustomConfig2().getInt("Players." + p.getUniqueId() + ".grindingCoins");

                    String totalString = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");

                    if(totalString == null) {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", grindingCoins);
                        Config.saveConfig2();
                    } else {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", huidigeGrindingCoins + grindingCoins);
                        Config.saveConfig2();
                    }
                    if(grindingCoins > 1) {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coins ontvangen"));
                    } else {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coin ontvangen"));
                    }
                }

                String time = Config.getCustomConfig1().getString("Cooldowns.Acacia_Wood");

                plugin.restoreLater(() -> {
                    e.getBlock().setType(Material.LOG_2);
                    e.getBlock().setData((byte) 4);
                }, (Integer.parseInt(time)*20));
            } else if(block.getType() == Material.LOG_2 && block.getData() == 8) {
                e.setCancelled(true);
                block.setType(Material.WOOD);
                block.setData((byte) 4);

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_tools_damage"))) {
                    String damage = Config.getCustomConfig1().getString("Damage.Axe");

                    ItemStack itemStack = e.getPlayer().getInventory().getItemInMainHand();
                    itemStack.setDurability((short) (itemStack.getDurability() + Integer.parseInt(damage)));
                }

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_hout_blokken"))) {
                    ItemStack item = new ItemStack(Material.WOOD);
                    ItemMeta meta = item.getItemMeta();

                    meta.setDisplayName(Logger.color(Config.getCustomConfig1().getString("Naamen.Acacia_Wood")));

                    meta.setLore(Arrays.asList(Logger.color(Config.getCustomConfig1().getString("Lores.Acacia_Wood"))));

                    item.setItemMeta(meta);

                    e.getPlayer().getInventory().addItem(item);
                }

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_grinding_coins"))) {
                    int grindingCoins = Config.getCustomConfig1().getInt("GrindingCoins.Acacia_Wood");
                    int huidigeGrindingCoins = Config.getCustomConfig2().getInt("Players." + p.getUniqueId() + ".grindingCoins");

                    String totalString = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");

                    if(totalString == null) {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", grindingCoins);
                        Config.saveConfig2();
                    } else {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", huidigeGrindingCoins + grindingCoins);
                        Config.saveConfig2();
                    }
                    if(grindingCoins > 1) {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coins ontvangen"));
                    } else {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coin ontvangen"));
                    }
                }

                String time = Config.getCustomConfig1().getString("Cooldowns.Acacia_Wood");

                plugin.restoreLater(() -> {
                    e.getBlock().setType(Material.LOG_2);
                    e.getBlock().setData((byte) 8);
                }, (Integer.parseInt(time)*20));
            } else if(block.getType() == Material.LOG_2 && block.getData() == 1) {
                e.setCancelled(true);
                block.setType(Material.WOOD);
                block.setData((byte) 5);

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_tools_damage"))) {
                    String damage = Config.getCustomConfig1().getString("Damage.Axe");

                    ItemStack itemStack = e.getPlayer().getInventory().getItemInMainHand();
                    itemStack.setDurability((short) (itemStack.getDurability() + Integer.parseInt(damage)));
                }

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_hout_blokken"))) {
                    ItemStack item = new ItemStack(Material.WOOD);
                    ItemMeta meta = item.getItemMeta();

                    meta.setDisplayName(Logger.color(Config.getCustomConfig1().getString("Naamen.DarkOak_Wood")));

                    meta.setLore(Arrays.asList(Logger.color(Config.getCustomConfig1().getString("Lores.DarkOak_Wood"))));

                    item.setItemMeta(meta);

                    e.getPlayer().getInventory().addItem(item);
                }

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_grinding_coins"))) {
                    // Dark oak pays from "GrindingCoins.DarkOak_Wood".
                    int grindingCoins = Config.getCustomConfig1().getInt("GrindingCoins.DarkOak_Wood");
                    int huidigeGrindingCoins = Config.getCustomConfig2().getInt("Players." + p.getUniqueId() + ".grindingCoins");

                    String totalString = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");

                    if(totalString == null) {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", grindingCoins);
                        Config.saveConfig2();
                    } else {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", huidigeGrindingCoins + grindingCoins);
                        Config.saveConfig2();
                    }
                    if(grindingCoins > 1) {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coins ontvangen"));
                    } else {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coin ontvangen"));
                    }
                }

                // Dark oak regrows after "Cooldowns.DarkOak_Wood" seconds.
                String time = Config.getCustomConfig1().getString("Cooldowns.DarkOak_Wood");

                plugin.restoreLater(() -> {
                    e.getBlock().setType(Material.LOG_2);
                    // Restores LOG_2 with data 1, the upright form.
                    e.getBlock().setData((byte) 1);
                }, (Integer.parseInt(time)*20));
            } else if(block.getType() == Material.LOG_2 && block.getData() == 5) {
                e.setCancelled(true);
                block.setType(Material.WOOD);
                block.setData((byte) 5);

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_tools_damage"))) {
                    String damage = Config.getCustomConfig1().getString("Damage.Axe");

                    ItemStack itemStack = e.getPlayer().getInventory().getItemInMainHand();
                    itemStack.setDurability((short) (itemStack.getDurability() + Integer.parseInt(damage)));
                }

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_hout_blokken"))) {
                    ItemStack item = new ItemStack(Material.WOOD);
                    ItemMeta meta = item.getItemMeta();

                    meta.setDisplayName(Logger.color(Config.getCustomConfig1().getString("Naamen.DarkOak_Wood")));

                    meta.setLore(Arrays.asList(Logger.color(Config.getCustomConfig1().getString("Lores.DarkOak_Wood"))));

                    item.setItemMeta(meta);

                    e.getPlayer().getInventory().addItem(item);
                }

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_grinding_coins"))) {
                    int grindingCoins = Config.getCustomConfig1().getInt("GrindingCoins.DarkOak_Wood");
                    int huidigeGrindingCoins = Config.getCustomConfig2().getInt("Players." + p.getUniqueId() + ".grindingCoins");

                    String totalString = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");

                    if(totalString == null) {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", grindingCoins);
                        Config.saveConfig2();
                    } else {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", huidigeGrindingCoins + grindingCoins);
                        Config.saveConfig2();
                    }
                    if(grindingCoins > 1) {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coins ontvangen"));
                    } else {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coin ontvangen"));
                    }
                }

                String time = Config.getCustomConfig1().getString("Cooldowns.DarkOak_Wood");

                plugin.restoreLater(() -> {
                    e.getBlock().setType(Material.LOG_2);
                    e.getBlock().setData((byte) 5);
                }, (Integer.parseInt(time)*20));
            } else if(block.getType() == Material.LOG_2 && block.getData() == 9) {
                e.setCancelled(true);
                block.setType(Material.WOOD);
                block.setData((byte) 5);

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_tools_damage"))) {
                    String damage = Config.getCustomConfig1().getString("Damage.Axe");

                    ItemStack itemStack = e.getPlayer().getInventory().getItemInMainHand();
                    itemStack.setDurability((short) (itemStack.getDurability() + Integer.parseInt(damage)));
                }

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_hout_blokken"))) {
                    ItemStack item = new ItemStack(Material.WOOD);
                    ItemMeta meta = item.getItemMeta();

                    meta.setDisplayName(Logger.color(Config.getCustomConfig1().getString("Naamen.DarkOak_Wood")));

                    meta.setLore(Arrays.asList(Logger.color(Config.getCustomConfig1().getString("Lores.DarkOak_Wood"))));

                    item.setItemMeta(meta);

                    e.getPlayer().getInventory().addItem(item);
                }

                if("true".equals(Config.getCustomConfig1().getString("Settings.use_grinding_coins"))) {
                    int grindingCoins = Config.getCustomConfig1().getInt("GrindingCoins.DarkOak_Wood");
                    int huidigeGrindingCoins = Config.getCustomConfig2().getInt("Players." + p.getUniqueId() + ".grindingCoins");

                    String totalString = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");

                    if(totalString == null) {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", grindingCoins);
                        Config.saveConfig2();
                    } else {
                        Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", huidigeGrindingCoins + grindingCoins);
                        Config.saveConfig2();
                    }
                    if(grindingCoins > 1) {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coins ontvangen"));
                    } else {
                        e.getPlayer().sendMessage(Logger.color("&eJij hebt successvol &6" + grindingCoins + " &egrinding coin ontvangen"));
                    }
                }

                String time = Config.getCustomConfig1().getString("Cooldowns.DarkOak_Wood");

                plugin.restoreLater(() -> {
                    e.getBlock().setType(Material.LOG_2);
                    // Restores data 9, the last of the LOG_2 forms handled here.
                    e.getBlock().setData((byte) 9);
                }, (Integer.parseInt(time)*20));
            } else {
                // Reached for any block that no branch above matched, including a LOG with data 12
                // or more or a LOG_2 value not listed, which break normally as logs with no swap
                // or reward. Only planks are refused here, and only for players without
                // "bypass.lumberjack". This covers every planks block, whether it is a regrowing
                // spot or one placed by a player.
                if(e.getBlock().getType() == Material.WOOD && !p.hasPermission("bypass.lumberjack")) {
                    // Cancelling keeps regrowing planks in place until the scheduled task turns
                    // them back into a log.
                    e.setCancelled(true);
                    // The message tells the player to wait until the tree has grown back.
                    p.sendMessage(Logger.color("&cJij kan dit nog niet hakken, &oWacht tot de boom is volgroeit!"));
                }
            }
	}
}
