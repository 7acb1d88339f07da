// Stand-in for the Bukkit API: the 1.12 materials that the plug-in names, plus STONE for trying a
// plain block from the console.
package org.bukkit;

public enum Material {
    AIR, STONE, BEDROCK,
    COAL_ORE, IRON_ORE, REDSTONE_ORE, GLOWING_REDSTONE_ORE, LAPIS_ORE, GOLD_ORE, DIAMOND_ORE, EMERALD_ORE,
    LOG, LOG_2, WOOD,
    WOOD_PICKAXE, STONE_PICKAXE, IRON_PICKAXE, GOLD_PICKAXE, DIAMOND_PICKAXE,
    WOOD_AXE, STONE_AXE, IRON_AXE, GOLD_AXE, DIAMOND_AXE,
    FISHING_ROD, RAW_FISH, IRON_INGOT
}
