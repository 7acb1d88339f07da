// Stand-in for the Bukkit API: the owner of an inventory (the plug-in's GUIs have none).
package org.bukkit.inventory;

public interface InventoryHolder {
}
