/*
 * Builds a one-row sell menu with buttons at slots 0, 4 and 8, and on a click trades exactly 16
 * items of one material for grinding coins. A click first checks that the player holds at least 16
 * and takes them through neemWeg. It then adds 16 times the per-item price from the GrindingCoins
 * section of the main config to Players.<uuid>.grindingCoins in the player-data config, saving it
 * straight away. Like the job menu, it is one static inventory, so createVerkoopGUI must run
 * before openVerkoopGUI, and the listener identifies the menu by that instance.
 */
package be.quaritec.grinding.Inventories;

import be.quaritec.grinding.Config.Config;
import be.quaritec.grinding.Logger;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class VerkoopGUI implements Listener{
	
	private static Inventory inv;
	public static void createVerkoopGUI() {
		// The button labels and lore here are fixed text, not read from config.
		inv = Bukkit.createInventory(null, 9, Logger.color("&e&lVerkoop GUI"));
		ItemStack item2 = new ItemStack(Material.COAL_ORE);
		ItemMeta meta2 = item2.getItemMeta();
		meta2.setDisplayName(Logger.color("&b&lOres"));
		List<String> lore2 = new ArrayList<String>();
		lore2.add(Logger.color("&cVerkoop al je ores"));
		meta2.setLore(lore2);
		item2.setItemMeta(meta2);
		inv.setItem(0, item2);
		
		ItemStack item1 = new ItemStack(Material.RAW_FISH);
		ItemMeta meta1 = item1.getItemMeta();
		meta1.setDisplayName(Logger.color("&b&lVissen"));
		List<String> lore1 = new ArrayList<String>();
		lore1.add(Logger.color("&cVerkoop al je vissen"));
		meta1.setLore(lore1);
		item1.setItemMeta(meta1);
		inv.setItem(4, item1);
		
		ItemStack item = new ItemStack(Material.WOOD);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(Logger.color("&b&lHout"));
		List<String> lore = new ArrayList<String>();
		lore.add(Logger.color("&cVerkoop al je hout"));
		meta.setLore(lore);
		item.setItemMeta(meta);
		inv.setItem(8, item);
	}
	
	public static void openVerkoopGUI(Player p) {
		p.openInventory(inv);
	}
	
	// Takes what contains(materiaal, aantal) counts: the named items that the jobs give too, which
	// removeItem of a plain stack would leave.
	private static void neemWeg(Player p, Material materiaal, int aantal) {
		ItemStack[] inhoud = p.getInventory().getStorageContents();
		// Walks the storage slots in order and stops once aantal reaches zero. With stacks of 10
		// and 20 and aantal 16, the first slot is emptied and the second drops to 14. If fewer
		// items exist, it takes all it finds.
		for (int i = 0; i < inhoud.length && aantal > 0; i++) {
			if (inhoud[i] != null && inhoud[i].getType() == materiaal) {
				int genomen = Math.min(aantal, inhoud[i].getAmount());
				inhoud[i].setAmount(inhoud[i].getAmount() - genomen);
				// A stack brought to zero is replaced by null, so no empty stack stays in the
				// slot.
				p.getInventory().setItem(i, inhoud[i].getAmount() == 0 ? null : inhoud[i]);
				aantal -= genomen;
			}
		}
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// Same guards as the job menu: empty slots and null display names return before the click
		// is cancelled.
		if(!e.getInventory().equals(inv)) return;
		if(e.getCurrentItem() == null) return;
		if(e.getCurrentItem().getItemMeta() == null) return;
		if(e.getCurrentItem().getItemMeta().getDisplayName() == null) return;
		
		e.setCancelled(true);
		Player p = (Player) e.getWhoClicked();
		if(e.getRawSlot() == 0) {
			// contains(material, 16) counts the total over all stacks, so stacks of 10 and 6 pass.
			// With fewer than 16, the player gets the message and the menu closes.
			if(p.getInventory().contains(Material.COAL_ORE, 16)) {
				// getInt gives 0 when the player has no entry yet. With a price of 2 and 10 coins
				// already, the sale stores 10 + 2 * 16 = 42 and reports 32.
				int huidigeGrindingCoins = Config.getCustomConfig2().getInt("Players." + p.getUniqueId() + ".grindingCoins");
				int grindingCoins = Config.getCustomConfig1().getInt("GrindingCoins.CoalOre");
				String totalString = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");
				// A player with no entry first gets 0 written and saved and the menu closed, and
				// then the sale runs as in the else branch. Since huidigeGrindingCoins is already
				// 0 in that case, the stored total comes out the same.
				if (totalString == null) {
					p.closeInventory();
					Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", 0);
					Config.saveConfig2();
			    	// neemWeg takes 16 spread over as many stacks as needed, whatever their data or name.
			    	neemWeg(p, Material.COAL_ORE, 16);
			    	p.updateInventory();
			    	Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", (huidigeGrindingCoins + (grindingCoins * 16)));
			    	Config.saveConfig2();
			    	p.sendMessage(Logger.color("&eJij hebt &6" + (grindingCoins * 16) + " &egrind coins ontvangen!"));
			    	// Settings.CloseInventoryBijVerkoop must be exactly "true" to close the menu
			    	// after a sale; otherwise it stays open for another click.
			    	if("true".equals(Config.getCustomConfig1().getString("Settings.CloseInventoryBijVerkoop"))) {
			    		p.closeInventory();
			    	}
			    	return;
				} else {
					
			    	neemWeg(p, Material.COAL_ORE, 16);
			    	p.updateInventory();
			    	Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", (huidigeGrindingCoins + (grindingCoins * 16)));
			    	Config.saveConfig2();
			    	p.sendMessage(Logger.color("&eJij hebt &6" + (grindingCoins * 16) + " &egrind coins ontvangen!"));
			    	if("true".equals(Config.getCustomConfig1().getString("Settings.CloseInventoryBijVerkoop"))) {
			    		p.closeInventory();
			    	}
			    	return;
				}
				
				
				
			} else {
				p.sendMessage(Logger.color("&cJe moet per 16 verkopen!"));
				p.closeInventory();
				return;
			}
		} else {
			// This button checks for and takes IRON_INGOT and pays by GrindingCoins.Vis, in the
			// same steps as slot 0.
			if(e.getRawSlot() == 4) {
				if(p.getInventory().contains(Material.IRON_INGOT, 16)) {
					int huidigeGrindingCoins = Config.getCustomConfig2().getInt("Players." + p.getUniqueId() + ".grindingCoins");
					int grindingCoins = Config.getCustomConfig1().getInt("GrindingCoins.Vis");
					String totalString = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");
					if (totalString == null) {
						p.closeInventory();
						Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", 0);
						Config.saveConfig2();
				    	neemWeg(p, Material.IRON_INGOT, 16);
				    	p.updateInventory();
				    	Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", (huidigeGrindingCoins + (grindingCoins * 16)));
				    	Config.saveConfig2();
				    	p.sendMessage(Logger.color("&eJij hebt &6" + (grindingCoins * 16) + " &egrind coins ontvangen!"));
				    	if("true".equals(Config.getCustomConfig1().getString("Settings.CloseInventoryBijVerkoop"))) {
				    		p.closeInventory();
				    	}
				    	return;
					} else {
						
				    	neemWeg(p, Material.IRON_INGOT, 16);
				    	p.updateInventory();
				    	Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", (huidigeGrindingCoins + (grindingCoins * 16)));
				    	Config.saveConfig2();
				    	p.sendMessage(Logger.color("&eJij hebt &6" + (grindingCoins * 16) + " &egrind coins ontvangen!"));
				    	if("true".equals(Config.getCustomConfig1().getString("Settings.CloseInventoryBijVerkoop"))) {
				    		p.closeInventory();
				    	}
				    	return;
					}
				} else {
					p.sendMessage(Logger.color("&cJe moet per 16 verkopen!"));
					p.closeInventory();
					return;
				}
			} else {
				// Wood is paid by GrindingCoins.Wood; a click on any other raw slot is only
				// cancelled.
				if(e.getRawSlot() == 8) {
					if(p.getInventory().contains(Material.WOOD, 16)) {
						int huidigeGrindingCoins = Config.getCustomConfig2().getInt("Players." + p.getUniqueId() + ".grindingCoins");
						int grindingCoins = Config.getCustomConfig1().getInt("GrindingCoins.Wood");
						String totalString = Config.getCustomConfig2().getString("Players." + p.getUniqueId() + ".grindingCoins");
						if (totalString == null) {
							p.closeInventory();
							Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", 0);
							Config.saveConfig2();
					    	neemWeg(p, Material.WOOD, 16);
					    	p.updateInventory();
					    	Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", (huidigeGrindingCoins + (grindingCoins * 16)));
					    	Config.saveConfig2();
					    	p.sendMessage(Logger.color("&eJij hebt &6" + (grindingCoins * 16) + " &egrind coins ontvangen!"));
					    	if("true".equals(Config.getCustomConfig1().getString("Settings.CloseInventoryBijVerkoop"))) {
					    		p.closeInventory();
					    	}
					    	return;
						} else {
							
					    	neemWeg(p, Material.WOOD, 16);
					    	p.updateInventory();
					    	Config.getCustomConfig2().set("Players." + p.getUniqueId() + ".grindingCoins", (huidigeGrindingCoins + (grindingCoins * 16)));
					    	Config.saveConfig2();
					    	p.sendMessage(Logger.color("&eJij hebt &6" + (grindingCoins * 16) + " &egrind coins ontvangen!"));
					    	if("true".equals(Config.getCustomConfig1().getString("Settings.CloseInventoryBijVerkoop"))) {
					    		p.closeInventory();
					    	}
					    	return;
						}
					} else {
						p.sendMessage(Logger.color("&cJe moet per 16 verkopen!"));
						p.closeInventory();
						return;
					}
				}
			}
		}
	}
}
