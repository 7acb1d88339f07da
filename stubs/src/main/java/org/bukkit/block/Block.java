// Stand-in for the Bukkit API: a block of the world, with the 1.12 type and data byte.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
    private Material type = Material.AIR;
    private byte data;

    public Material getType() {
        return type;
    }

    /** A new type starts at data 0, as a freshly set block does. */
    public void setType(Material type) {
        this.type = type;
        this.data = 0;
    }

    public byte getData() {
        return data;
    }

    public void setData(byte data) {
        this.data = data;
    }
}
