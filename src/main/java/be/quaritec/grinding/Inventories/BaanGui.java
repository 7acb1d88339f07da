/*
 * Builds a one-row chest menu with three job buttons whose names and lore come from the BanenInfo
 * section of the main config. When a player clicks one, it records that job under
 * Players.<uuid>.baan in the player-data config. The menu is one static inventory shared by all
 * players, so createBaanGUI has to run before openBaanGUI. The click listener recognises the menu
 * by comparing against that same instance.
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

public class BaanGui implements Listener{
	/**
	 * Single instance built by createBaanGUI; openBaanGUI and onClick both depend on it.
	 */
	private static Inventory inv;
	public static void createBaanGUI() {
		// A null holder and 9 slots give a single row; the buttons sit at slots 0, 4 and 8.
		inv = Bukkit.createInventory(null, 9, Logger.color("&e&lBaan GUI"));
		ItemStack item = new ItemStack(Material.DIAMOND_PICKAXE);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(Logger.color(Config.getCustomConfig1().getString("BanenInfo.Miner.naam")));
		List<String> lore = new ArrayList<String>();
		// Each button's lore is a single line taken from the config.
		lore.add(Logger.color(Config.getCustomConfig1().getString("BanenInfo.Miner.lore")));
		meta.setLore(lore);
		item.setItemMeta(meta);
		inv.setItem(0, item);
		
		ItemStack item2 = new ItemStack(Material.FISHING_ROD);
		ItemMeta meta2 = item.getItemMeta();
		meta2.setDisplayName(Logger.color(Config.getCustomConfig1().getString("BanenInfo.Visser.naam")));
		List<String> lore2 = new ArrayList<String>();
		lore2.add(Logger.color(Config.getCustomConfig1().getString("BanenInfo.Visser.lore")));
		meta2.setLore(lore2);
		item2.setItemMeta(meta2);
		inv.setItem(4, item2);
		
		ItemStack item3 = new ItemStack(Material.DIAMOND_AXE);
		ItemMeta meta3 = item.getItemMeta();
		meta3.setDisplayName(Logger.color(Config.getCustomConfig1().getString("BanenInfo.HoutHakker.naam")));
		List<String> lore3 = new ArrayList<String>();
		lore3.add(Logger.color(Config.getCustomConfig1().getString("BanenInfo.HoutHakker.lore")));
		meta3.setLore(lore3);
		item3.setItemMeta(meta3);
		inv.setItem(8, item3);
		
	}
	public static void openBaanGUI(Player p) {
		p.openInventory(inv);
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// Clicks on empty slots, or on items whose meta or display name is null, return before the
		// click is cancelled.
		if(!e.getInventory().equals(inv)) return;
		if(e.getCurrentItem() == null) return;
		if(e.getCurrentItem().getItemMeta() == null) return;
		if(e.getCurrentItem().getItemMeta().getDisplayName() == null) return;
		
		e.setCancelled(true);
		Player p = (Player) e.getWhoClicked();
		// Raw slots 0 to 8 are the menu row, so 0, 4 and 8 mean Miner, Visser and HoutHakker. A
		// click on any other slot, including the player's own inventory below, is only cancelled.
		// A choice overwrites any earlier job and is saved at once.
		if(e.getRawSlot() == 0) {
			e.setCancelled(true);
			Config.getCustomConfig2().set("Players." + p.getUniqueId() +".baan", "Miner");
			Config.saveConfig2();
			p.closeInventory();
			p.sendMessage(Logger.color("&eJij bent nu &6Miner!"));
		} else {
			if(e.getRawSlot() == 4) {
				Config.getCustomConfig2().set("Players." + p.getUniqueId() +".baan", "Visser");
				Config.saveConfig2();
				p.closeInventory();
				p.sendMessage(Logger.color("&eJij bent nu &6Visser!"));
			} else {
				if(e.getRawSlot() == 8) {
					Config.getCustomConfig2().set("Players." + p.getUniqueId() +".baan", "HoutHakker");
					Config.saveConfig2();
					p.closeInventory();
					p.sendMessage(Logger.color("&eJij bent nu &6HoutHakker!"));
				}
			}
		}
	}
	
}
