// Stand-in for the Bukkit API: the game modes the console can set.
package org.bukkit;

public enum GameMode {
    SURVIVAL, CREATIVE
}
