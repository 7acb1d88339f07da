/*
 * Checks the two GUIs: the job picker, which stores the clicked job as baan in playerdata.yml, and
 * the sell GUI, which trades items in lots of 16 for coins.
 */
package be.quaritec.grinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class GuiIT {
    private StandIn server;

    @Before
    public void start() throws Exception {
        server = new StandIn();
    }

    @Test
    public void theJobPickerStoresTheChosenJob() throws Exception {
        server.run("perm grinding.kies");
        String opened = server.run("/grinding baan");
        assertTrue(opened.contains("[open] Baan GUI\n  0 DIAMOND_PICKAXE Miner\n  4 FISHING_ROD Visser\n  8 DIAMOND_AXE HoutHakker\n"));
        // The picker lists three jobs in slots 0, 4 and 8; a click closes it first and then
        // confirms, and each later pick overwrites baan.
        String chosen = server.run("click 8");
        assertTrue(chosen.startsWith("[close] Baan GUI"));
        assertTrue(chosen.endsWith("Jij bent nu HoutHakker!\n"));
        assertEquals("HoutHakker", server.player("baan"));
        server.run("/grinding baan", "click 4");
        assertEquals("Visser", server.player("baan"));
        server.run("/grinding baan", "click 0");
        assertEquals("Miner", server.player("baan"));
    }

    @Test
    public void sellingSixteenPaysSixteenTimesThePrice() throws Exception {
        // Coal comes as 10 + 6 and wood as 10 with damage 1 plus 10 with damage 0; coal and wood
        // pay 1 each and iron ingots 2, so 16 + 32 + 16 = 64.
        server.run("perm grinding.verkoop", "give COAL_ORE 10", "give COAL_ORE 6", "give IRON_INGOT 16", "give WOOD 10 1", "give WOOD 10");
        assertTrue(server.run("/grinding verkoop", "click 0").contains("Jij hebt 16 grind coins ontvangen!"));
        assertEquals("16", server.player("grindingCoins"));
        assertTrue(server.run("/grinding verkoop", "click 4").contains("Jij hebt 32 grind coins ontvangen!"));
        assertTrue(server.run("/grinding verkoop", "click 8").contains("Jij hebt 16 grind coins ontvangen!"));
        assertEquals("64", server.player("grindingCoins"));
        // Of 20 wood only 4 with damage 0 remain, so the damage-1 stack of 10 was sold whole.
        assertEquals("  3 WOOD x4 damage 0 name null lore null\nmain hand: AIR\n", server.run("inv"));
    }

    @Test
    public void fewerThanSixteenSellNothing() throws Exception {
        server.run("perm grinding.verkoop", "give COAL_ORE 15", "/grinding verkoop");
        String refused = server.run("click 0");
        // Fifteen is refused, the GUI still closes, and items and balance stay as they were.
        assertTrue(refused.startsWith("Je moet per 16 verkopen!\n[close] Verkoop GUI"));
        assertTrue(server.run("inv").contains("COAL_ORE x15"));
        assertEquals(null, server.player("grindingCoins"));
    }

    @Test
    public void theSellGuiStaysOpenWhenCloseInventoryBijVerkoopIsOff() throws Exception {
        // Set before the permission is granted, since configure's restart drops it; two sales from
        // 32 wood give 32, and the second leaves the GUI open.
        server.configure("Settings.CloseInventoryBijVerkoop", false);
        server.run("perm grinding.verkoop", "give WOOD 32", "/grinding verkoop", "click 8", "/grinding verkoop");
        String sold = server.run("click 8");
        assertTrue(sold.contains("Jij hebt 16 grind coins ontvangen!"));
        assertFalse(sold.contains("[close]"));
        assertEquals("32", server.player("grindingCoins"));
    }
}
