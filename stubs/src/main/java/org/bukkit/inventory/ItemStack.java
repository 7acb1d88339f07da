// Stand-in for the Bukkit API: an amount of one material with its damage and meta.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private int amount;
    private short durability;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public ItemStack(ItemStack other) {
        this(other.type, other.amount);
        this.durability = other.durability;
        setItemMeta(other.meta);
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /** The damage taken, counting up from 0. */
    public short getDurability() {
        return durability;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    /** A copy of the meta, or null for AIR. */
    public ItemMeta getItemMeta() {
        if (type == Material.AIR) {
            return null;
        }
        return meta == null ? new ItemMeta() : new ItemMeta(meta);
    }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta == null ? null : new ItemMeta(meta);
        return true;
    }

    /** Same material, damage and meta, whatever the amount. */
    public boolean isSimilar(ItemStack other) {
        return other.type == type && other.durability == durability
                && Objects.equals(getItemMeta(), other.getItemMeta());
    }
}
