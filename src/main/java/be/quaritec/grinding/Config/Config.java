package be.quaritec.grinding.Config;

import be.quaritec.grinding.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Config 1 is config.yml with the settings, config 2 is playerdata.yml with each player's baan and
 * grinding coins. Both live in the plug-in's data folder, plugins/Minetopia-Grinding.
 */
public class Config {

    private static FileConfiguration customConfig1;
    private static FileConfiguration customConfig2;

    /** (Re)reads config.yml, writing the default from the jar first when it is missing. */
    public static void createCustomConfig1() {
        Main plugin = Main.getPlugin(Main.class);
        File file = new File(plugin.getDataFolder(), "config.yml");
        if (!file.exists()) {
            plugin.saveResource("config.yml", false);
        }
        customConfig1 = YamlConfiguration.loadConfiguration(file);
    }

    /** (Re)reads playerdata.yml; empty when it is missing. */
    public static void createCustomConfig2() {
        customConfig2 = YamlConfiguration.loadConfiguration(new File(Main.getPlugin(Main.class).getDataFolder(), "playerdata.yml"));
    }

    public static FileConfiguration getCustomConfig1() {
        return customConfig1;
    }

    public static FileConfiguration getCustomConfig2() {
        return customConfig2;
    }

    public static void saveConfig2() {
        try {
            customConfig2.save(new File(Main.getPlugin(Main.class).getDataFolder(), "playerdata.yml"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
