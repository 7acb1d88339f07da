/*
 * Checks the fishing job with a player made a Visser (slot 4 of the picker) holding a rod; a bare
 * fish line lands a catch worth 1 to 6 experience, and fish with a state name sends only that
 * state.
 */
package be.quaritec.grinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;

public class FishIT {
    private StandIn server;

    @Before
    public void start() throws Exception {
        server = new StandIn();
        server.run("perm grinding.kies", "/grinding baan", "click 4", "hold FISHING_ROD");
    }

    @Test
    public void aCatchGivesANamedFishFromVissenInsteadOfTheVanillaOne() throws Exception {
        // The exact output has no caught RAW_FISH or experience line, which the server prints only
        // for a live catch entity and positive experience, so both were suppressed.
        assertEquals("Jij hebt successvol 2 grinding coins ontvangen\n", server.run("fish"));
        assertEquals("2", server.player("grindingCoins"));
        Matcher fish = Pattern.compile("1 IRON_INGOT x1 damage 0 name (\\w+) lore \\[Een verse (\\w+)\\.\\]").matcher(server.run("inv"));
        assertTrue(fish.find());
        // The lore repeats the name in lower case, as in Zalm with Een verse zalm.
        assertTrue(fish.group(1).matches("Zalm|Kabeljauw|Paling"));
        assertEquals(fish.group(1).toLowerCase(), fish.group(2));
        assertTrue(server.run("inv").contains("0 FISHING_ROD x1 damage 1"));
    }

    @Test
    public void sixteenCaughtFishSellAtTheFishIcon() throws Exception {
        for (int i = 0; i < 16; i++) {
            server.run("fish");
        }
        server.run("perm grinding.verkoop", "/grinding verkoop");
        // Sixteen catches at 2 each paid 32, and selling the sixteen fish pays 32 more, so 64.
        assertTrue(server.run("click 4").contains("Jij hebt 32 grind coins ontvangen!"));
        assertEquals("64", server.player("grindingCoins"));
        assertFalse(server.run("inv").contains("IRON_INGOT"));
    }

    @Test
    public void aRodInTheOffHandWearsInsteadOfTheMainHand() throws Exception {
        // hold changes only the main hand, so the rod stays in the off hand and takes the wear.
        server.run("offhand FISHING_ROD", "hold DIAMOND_PICKAXE", "fish");
        String inventory = server.run("inv");
        assertTrue(inventory.contains("0 DIAMOND_PICKAXE x1 damage 0"));
        assertTrue(inventory.contains("off hand: FISHING_ROD damage 1"));
    }

    @Test
    public void aCastGivesNothing() throws Exception {
        // A plain cast prints nothing and leaves no balance key in playerdata.yml.
        assertEquals("", server.run("fish FISHING"));
        assertEquals(null, server.player("grindingCoins"));
    }

    @Test
    public void onlyAVisserMayFishWhenUseBaanIsOn() throws Exception {
        server.run("/grinding baan", "click 0");
        assertTrue(server.run("fish").contains("Kies de juiste baan met /grinding baan!"));
        assertFalse(server.run("inv").contains("IRON_INGOT"));
    }

    @Test
    public void aRodIsNeeded() throws Exception {
        assertEquals("Gebruik de juiste tool!\n", server.run("hold AIR", "fish"));
    }

    @Test
    public void aWornRodIsRemovedWithoutAReward() throws Exception {
        // A rod held at damage 63 is removed on this catch, and the catch pays nothing.
        String caught = server.run("hold FISHING_ROD 63", "fish");
        assertTrue(caught.startsWith("Je fishing rod is kapot gegaan!"));
        assertFalse(caught.contains("grinding coins ontvangen"));
        assertFalse(server.run("inv").contains("FISHING_ROD"));
    }
}
