/*
 * Drives the /grinding command through a StandIn server rebuilt for each test from an empty
 * plugins folder, so config.yml starts as the jar's default and no balance or job is stored.
 * Permissions come from perm lines, and configure restarts the server with a fresh player and
 * world, so any perm, hold or place after it must be repeated.
 */
package be.quaritec.grinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

public class CommandIT {
    private StandIn server;

    @Before
    public void start() throws Exception {
        server = new StandIn();
    }

    @Test
    public void startWritesTheDefaultConfigAndRegistersTheCommand() throws Exception {
        String started = server.output();
        assertTrue(started.contains("Enabling Minetopia-Grinding"));
        // The server prints Error for an exception from onEnable or from a handled line, so its
        // absence means the plug-in enabled without one.
        assertFalse(started.contains("Error"));
        assertTrue(new String(Files.readAllBytes(StandIn.CONFIG.toPath()), "UTF-8").contains("use_baan: true"));
        assertTrue(server.run("/grinding").contains("/grinding help - Bekijk de commands."));
    }

    @Test
    public void helpShowsVerkoopAndReloadOnlyWithGrindingHelp() throws Exception {
        for (String help : new String[] {"/grinding", "/grinding help"}) {
            String shortList = server.run(help);
            assertTrue(shortList.contains("/grinding coins - Bekijk je aantal coins."));
            assertFalse(shortList.contains("/grinding verkoop"));
            assertFalse(shortList.contains("/grinding reload"));
        }
        // The same two help commands run again after granting grinding.help, which adds the
        // verkoop and reload lines.
        server.run("perm grinding.help");
        for (String help : new String[] {"/grinding", "/grinding help"}) {
            String fullList = server.run(help);
            assertTrue(fullList.contains("/grinding verkoop - Verkoop je grinding spullen."));
            assertTrue(fullList.contains("/grinding reload - Reload de plugin."));
        }
    }

    @Test
    public void infoNamesAuthorAndVersionWithoutPermission() throws Exception {
        String info = server.run("/grinding info");
        assertTrue(info.contains("Deze plugin is gemaak door ExampleDev"));
        assertTrue(info.contains("Version: 1.1"));
    }

    @Test
    public void wrongUseIsRefused() throws Exception {
        // console passes the rest of the line as the console's command, not the player's.
        assertTrue(server.run("console grinding info").contains("Deze commands zijn niet bedoeld voor de console!"));
        assertTrue(server.run("/grinding foo").contains("Het opgegeven commando is niet gevonden!"));
    }

    @Test
    public void eachSubcommandNeedsItsPermission() throws Exception {
        // Comparing the whole output proves the refusal is the only line printed; reload refuses
        // with different words.
        assertEquals("U heeft hier geen toegang tot!\n", server.run("/grinding baan"));
        assertEquals("U heeft hier geen toegang tot!\n", server.run("/grinding verkoop"));
        assertEquals("U heeft hier geen toegang tot!\n", server.run("/grinding coins"));
        assertEquals("Jij kan dit niet doen!\n", server.run("/grinding reload"));
    }

    @Test
    public void balanceIsZeroWhenNoneIsStoredThenCountsCoinOrCoins() throws Exception {
        server.run("perm grinding.coins", "perm grinding.kies", "/grinding baan", "click 0", "hold DIAMOND_PICKAXE");
        assertTrue(server.run("/grinding coins").contains("Jij hebt 0 coins!"));
        // Slot 0 made the player a Miner; each coal ore pays 1, so the balance goes 0, 1, 2 and
        // the reply turns from coin to coins.
        assertTrue(server.run("place 0 0 0 COAL_ORE", "break 0 0 0").contains("Jij hebt successvol 1 grinding coin ontvangen"));
        assertTrue(server.run("/grinding coins").contains("Jij hebt 1 coin!"));
        server.run("place 1 0 0 COAL_ORE", "break 1 0 0");
        assertTrue(server.run("/grinding coins").contains("Jij hebt 2 coins!"));
    }

    @Test
    public void reloadTakesAnEditOfConfigYml() throws Exception {
        server.run("perm grinding.kies", "perm grinding.reload");
        String config = new String(Files.readAllBytes(StandIn.CONFIG.toPath()), "UTF-8");
        // Written to disk with no restart, so the plug-in keeps its loaded copy of config.yml
        // until /grinding reload reads the file again.
        Files.write(StandIn.CONFIG.toPath(), config.replace("use_baan: true", "use_baan: false").getBytes("UTF-8"));
        assertTrue(server.run("/grinding reload").contains("De plugin is gereload!"));
        assertTrue(server.run("/grinding baan").contains("De setting use_baan staat op false!"));
    }

    @Test
    public void aQuotedUseBaanOpensTheJobPicker() throws Exception {
        // configure stores a String, which YAML writes quoted, so use_baan is the text true rather
        // than a boolean, and the picker must still open.
        server.configure("Settings.use_baan", "true");
        assertTrue(server.run("perm grinding.kies", "/grinding baan").contains("[open] Baan GUI"));
    }

    @Test
    public void baanPermsAskForTheConfiguredNode() throws Exception {
        server.configure("Settings.use_baan_perms", true);
        // Granted after configure, whose restart would drop it.
        server.run("perm grinding.kies");
        assertTrue(server.run("/grinding baan").contains("Jij hebt niet de juiste permissions hiervoor!"));
        assertTrue(server.run("perm grinding.baan", "/grinding baan").contains("[open] Baan GUI"));
        server.configure("Settings.use_baan", false);
        server.run("perm grinding.kies");
        // With use_baan off the permission refusal still comes first; only with grinding.baan does
        // the use_baan message show.
        assertTrue(server.run("/grinding baan").contains("Jij hebt niet de juiste permissions hiervoor!"));
        assertTrue(server.run("perm grinding.baan", "/grinding baan").contains("De setting use_baan staat op false!"));
    }
}
