// Stand-in for the Bukkit API: the base of a plug-in's main class, and the loading of a plug-in
// jar by its plugin.yml. The jar's own classes come first in its class loader, so each server
// start has a fresh copy of the plug-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarFile;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private String name;
    private final Map<String, PluginCommand> commands = new HashMap<>();

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }

    /** plugins/<name>, under the server's working folder. */
    public File getDataFolder() {
        return new File("plugins", name);
    }

    /** The command that plugin.yml declares under this name, or null. */
    public PluginCommand getCommand(String command) {
        return commands.get(command);
    }

    /** Copies a file from the plug-in's jar into its data folder. */
    public void saveResource(String path, boolean replace) {
        File target = new File(getDataFolder(), path);
        if (target.exists() && !replace) {
            return;
        }
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new IllegalArgumentException("The jar holds no " + path);
            }
            target.getParentFile().mkdirs();
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalStateException("Could not save " + path, e);
        }
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
        for (Plugin plugin : Bukkit.getPluginManager().getPlugins()) {
            if (type.isInstance(plugin)) {
                return type.cast(plugin);
            }
        }
        throw new IllegalArgumentException(type.getName() + " is not loaded");
    }

    /** Creates the main class named by the jar's plugin.yml, with its name and commands. */
    @SuppressWarnings("unchecked")
    public static JavaPlugin load(File jar) throws Exception {
        Map<String, Object> description;
        try (JarFile file = new JarFile(jar)) {
            description = new Yaml().load(file.getInputStream(file.getEntry("plugin.yml")));
        }
        ClassLoader loader = new PluginClassLoader(jar.toURI().toURL());
        JavaPlugin plugin = (JavaPlugin) Class.forName(String.valueOf(description.get("main")), true, loader)
                .getDeclaredConstructor().newInstance();
        plugin.name = String.valueOf(description.get("name"));
        Object commands = description.get("commands");
        if (commands instanceof Map) {
            for (Map.Entry<String, Object> command : ((Map<String, Object>) commands).entrySet()) {
                Object usage = command.getValue() instanceof Map ? ((Map<?, ?>) command.getValue()).get("usage") : null;
                plugin.commands.put(command.getKey(),
                        new PluginCommand(command.getKey(), usage == null ? null : usage.toString()));
            }
        }
        return plugin;
    }

    private static final class PluginClassLoader extends URLClassLoader {
        PluginClassLoader(URL jar) {
            super(new URL[] {jar}, JavaPlugin.class.getClassLoader());
        }

        @Override
        protected Class<?> loadClass(String className, boolean resolve) throws ClassNotFoundException {
            synchronized (getClassLoadingLock(className)) {
                Class<?> loaded = findLoadedClass(className);
                if (loaded == null && findResource(className.replace('.', '/') + ".class") != null) {
                    loaded = findClass(className);
                }
                return loaded != null ? loaded : super.loadClass(className, resolve);
            }
        }

        @Override
        public URL getResource(String resource) {
            URL own = findResource(resource);
            return own != null ? own : super.getResource(resource);
        }
    }
}
