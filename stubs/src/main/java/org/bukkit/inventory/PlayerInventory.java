// Stand-in for the Bukkit API: the player's 36 slots, slot 0 the main hand, and the off hand.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {
    private ItemStack offHand = new ItemStack(Material.AIR);

    public PlayerInventory() {
        super(36, "Speler");
    }

    /** The stack itself, so a change to it is a change in the hand; an empty hand gives AIR. */
    public ItemStack getItemInMainHand() {
        ItemStack item = getItem(0);
        return item == null ? new ItemStack(Material.AIR) : item;
    }

    public ItemStack getItemInOffHand() {
        return offHand;
    }

    public void setItemInOffHand(ItemStack item) {
        offHand = item;
    }

    public void setItemInMainHand(ItemStack item) {
        setItem(0, item == null || item.getType() == Material.AIR ? null : item);
    }
}
