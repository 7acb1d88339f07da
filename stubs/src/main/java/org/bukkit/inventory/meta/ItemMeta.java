// Stand-in for the Bukkit API: an item's display name and lore.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ItemMeta {
    private String displayName;
    private List<String> lore;

    public ItemMeta() {
    }

    public ItemMeta(ItemMeta other) {
        this.displayName = other.displayName;
        setLore(other.lore);
    }

    /** Null when no name was set. */
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public List<String> getLore() {
        return lore == null ? null : new ArrayList<>(lore);
    }

    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public boolean equals(Object other) {
        // Equality covers only the name and lore, where Bukkit's meta also compares enchantments,
        // flags and its other fields.
        return other instanceof ItemMeta && Objects.equals(displayName, ((ItemMeta) other).displayName)
                && Objects.equals(lore, ((ItemMeta) other).lore);
    }

    @Override
    public int hashCode() {
        return Objects.hash(displayName, lore);
    }
}
