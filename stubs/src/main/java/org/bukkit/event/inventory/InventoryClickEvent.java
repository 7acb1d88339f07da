// Stand-in for the Bukkit API: a click on a slot of the open inventory or of the player's own below
// it; raw slots count on past the open inventory's end into the player's.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
    private final HumanEntity whoClicked;
    private final Inventory inventory;
    private final Inventory clicked;
    private final int rawSlot;

    public InventoryClickEvent(HumanEntity whoClicked, Inventory inventory, Inventory clicked, int rawSlot) {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
        this.clicked = clicked;
        this.rawSlot = rawSlot;
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }

    public Inventory getInventory() {
        return inventory;
    }

    /** The slot in the clicked inventory. */
    public int getSlot() {
        return clicked == inventory ? rawSlot : rawSlot - inventory.getSize();
    }

    public int getRawSlot() {
        return rawSlot;
    }

    public ItemStack getCurrentItem() {
        return clicked.getItem(getSlot());
    }
}
