// Stand-in for the Bukkit API: one world of blocks, AIR wherever nothing was placed.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
    private final Map<String, Block> blocks = new HashMap<>();

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block());
    }
}
