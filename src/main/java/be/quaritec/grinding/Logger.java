/*
 * Turns '&' colour codes in text into chat colour codes with ChatColor.
 */
package be.quaritec.grinding;

import net.md_5.bungee.api.ChatColor;

public class Logger {

    public static String color(String non_color) {
        return ChatColor.translateAlternateColorCodes('&', non_color);
    }
}
