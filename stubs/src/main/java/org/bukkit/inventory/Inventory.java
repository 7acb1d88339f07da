// Stand-in for the Bukkit API: a titled row of slots holding item stacks of up to 64.
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory {
    private static final int MAX_STACK = 64;
    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    /** The slots in order, empty ones as null; the stacks themselves, not copies. */
    public ItemStack[] getStorageContents() {
        return items.clone();
    }

    /** Whether the stacks of this material, whatever their data or names, hold at least this many items together. */
    public boolean contains(Material material, int amount) {
        int count = 0;
        for (ItemStack item : items) {
            if (item != null && item.getType() == material) {
                count += item.getAmount();
            }
        }
        return count >= amount;
    }

    /** Fills stacks of the same item first, then empty slots; what does not fit is lost. */
    public void addItem(ItemStack... stacks) {
        for (ItemStack stack : stacks) {
            int left = stack.getAmount();
            for (int i = 0; i < items.length && left > 0; i++) {
                if (items[i] != null && items[i].isSimilar(stack) && items[i].getAmount() < MAX_STACK) {
                    int moved = Math.min(left, MAX_STACK - items[i].getAmount());
                    items[i].setAmount(items[i].getAmount() + moved);
                    left -= moved;
                }
            }
            for (int i = 0; i < items.length && left > 0; i++) {
                if (items[i] == null) {
                    items[i] = new ItemStack(stack);
                    items[i].setAmount(Math.min(left, MAX_STACK));
                    left -= items[i].getAmount();
                }
            }
        }
    }

    /** Takes each stack's amount from the stacks similar to it: same material, data and meta. */
    public void removeItem(ItemStack... stacks) {
        for (ItemStack stack : stacks) {
            int left = stack.getAmount();
            for (int i = 0; i < items.length && left > 0; i++) {
                if (items[i] != null && items[i].isSimilar(stack)) {
                    int taken = Math.min(left, items[i].getAmount());
                    items[i].setAmount(items[i].getAmount() - taken);
                    left -= taken;
                    if (items[i].getAmount() == 0) {
                        items[i] = null;
                    }
                }
            }
        }
    }
}
