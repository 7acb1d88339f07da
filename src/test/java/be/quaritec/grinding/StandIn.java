package be.quaritec.grinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.UUID;
import java.util.stream.Stream;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The stand-in server with the packaged plug-in in plugins/, started in the tests' working folder
 * under target/, driven by console lines as a person at its console would.
 */
class StandIn {
    static final File CONFIG = new File("plugins/Minetopia-Grinding/config.yml");
    static final File PLAYERDATA = new File("plugins/Minetopia-Grinding/playerdata.yml");
    private static final String PLAYER = "Players." + UUID.nameUUIDFromBytes("OfflinePlayer:Speler".getBytes(StandardCharsets.UTF_8));

    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private Server server;

    StandIn() throws IOException {
        Path plugins = Paths.get("plugins");
        if (Files.exists(plugins)) {
            try (Stream<Path> files = Files.walk(plugins)) {
                files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        Files.createDirectories(plugins);
        Files.copy(Paths.get(System.getProperty("plugin.jar")), plugins.resolve("Minetopia-Grinding.jar"));
        start();
    }

    private void start() throws UnsupportedEncodingException {
        server = new Server(new PrintStream(output, true, "UTF-8"));
        server.start();
    }

    /** What the server printed since the last call. */
    String output() throws UnsupportedEncodingException {
        String printed = output.toString("UTF-8");
        output.reset();
        return printed;
    }

    /** Runs the console lines and gives what the server printed. */
    String run(String... lines) throws UnsupportedEncodingException {
        output();
        for (String line : lines) {
            server.handle(line);
        }
        return output();
    }

    /** Stops the server as the console's stop does. */
    void stop() {
        server.stop();
    }

    /** Sets a key in config.yml on disk and starts the server again, as an admin would. */
    void configure(String path, Object value) throws IOException {
        server.stop();
        YamlConfiguration config = YamlConfiguration.loadConfiguration(CONFIG);
        config.set(path, value);
        config.save(CONFIG);
        start();
    }

    /** The player's value under this key in playerdata.yml on disk. */
    String player(String key) {
        return YamlConfiguration.loadConfiguration(PLAYERDATA).getString(PLAYER + "." + key);
    }
}
