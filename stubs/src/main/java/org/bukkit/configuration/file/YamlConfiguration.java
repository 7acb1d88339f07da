// Stand-in for the Bukkit API: a FileConfiguration kept as YAML through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    private static Yaml yaml() {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        return new Yaml(options);
    }

    @Override
    protected String saveToString() {
        return root.isEmpty() ? "" : yaml().dump(root);
    }

    @Override
    protected void loadFromString(String contents) {
        Map<String, Object> loaded = yaml().load(contents);
        root = loaded == null ? new LinkedHashMap<String, Object>() : loaded;
    }

    /** Reads the file; a missing or unreadable file gives an empty configuration. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            config.load(file);
        } catch (IOException e) {
            if (file.exists()) {
                e.printStackTrace();
            }
        }
        return config;
    }
}
