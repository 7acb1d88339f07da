/*
 * Checks the lumberjack job on one LOG_2 block with data 9 at 0 64 0, chopped by a HoutHakker
 * (slot 8 of the picker) with an iron axe.
 */
package be.quaritec.grinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class LumberJackIT {
    private StandIn server;

    @Before
    public void start() throws Exception {
        server = new StandIn();
        server.run("perm grinding.kies", "/grinding baan", "click 8", "place 0 64 0 LOG_2 9", "hold IRON_AXE");
    }

    @Test
    public void aChoppedLogTurnsToPlanksPaysAndGrowsBack() throws Exception {
        // The log turns to WOOD data 5 at once, pays 2 coins, wears the axe by 1 and puts named
        // planks in slot 1.
        String chopped = server.run("break 0 64 0");
        assertTrue(chopped.contains("Jij hebt successvol 2 grinding coins ontvangen"));
        assertTrue(chopped.endsWith("WOOD:5\n"));
        assertEquals("2", server.player("grindingCoins"));
        String inventory = server.run("inv");
        assertTrue(inventory.contains("0 IRON_AXE x1 damage 1"));
        assertTrue(inventory.contains("1 WOOD x1 damage 0 name Donker Eiken Hout"));
        // wait counts seconds, so the planks are still there after 880 ticks and the log with its
        // data is back by 900.
        assertEquals("WOOD:5\n", server.run("wait 44", "block 0 64 0"));
        assertEquals("LOG_2:9\n", server.run("wait 1", "block 0 64 0"));
    }

    @Test
    public void onlyAHoutHakkerMayChopWhenUseBaanIsOn() throws Exception {
        server.run("/grinding baan", "click 0");
        String refused = server.run("break 0 64 0");
        assertTrue(refused.contains("Kies de juiste baan met /grinding baan!"));
        assertTrue(refused.endsWith("LOG_2:9\n"));
    }

    @Test
    public void aQuotedUseBaanStillAsksForTheJob() throws Exception {
        // configure restarts with a fresh world and player, so block, tool, permission and job are
        // set up again; the quoted true must still require the right job.
        server.configure("Settings.use_baan", "true");
        assertTrue(server.run("perm grinding.kies", "/grinding baan", "click 0", "place 0 64 0 LOG_2 9", "hold IRON_AXE", "break 0 64 0").contains("Kies de juiste baan met /grinding baan!"));
    }

    @Test
    public void onlyAnAxeChops() throws Exception {
        assertEquals("Gebruik de juiste tool!\nLOG_2:9\n", server.run("hold DIAMOND_PICKAXE", "break 0 64 0"));
    }

    @Test
    public void aWornAxeIsRemovedAndTheLogStillChopped() throws Exception {
        // A gold axe held at damage 32 is removed by this chop, yet the log still turns to planks.
        String chopped = server.run("hold GOLD_AXE 32", "break 0 64 0");
        assertTrue(chopped.startsWith("Je axe is kapot gegaan!"));
        assertTrue(chopped.endsWith("WOOD:5\n"));
        assertFalse(server.run("inv").contains("GOLD_AXE"));
    }

    @Test
    public void planksStayUntilTheyGrowBackUnlessBypassed() throws Exception {
        server.run("break 0 64 0", "hold DIAMOND_PICKAXE");
        // Before regrowth the planks refuse a break and stay; with bypass.lumberjack the break
        // goes through to AIR.
        assertEquals("Jij kan dit nog niet hakken, Wacht tot de boom is volgroeit!\nWOOD:5\n", server.run("break 0 64 0"));
        assertEquals("AIR:0\n", server.run("perm bypass.lumberjack", "break 0 64 0"));
    }
}
