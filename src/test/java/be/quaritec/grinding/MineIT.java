/*
 * Checks the mining job on a coal ore at 0 64 0 broken by a Miner (slot 0 of the picker); each
 * test picks the held tool, so every tool case starts from the same ore.
 */
package be.quaritec.grinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class MineIT {
    private StandIn server;

    @Before
    public void start() throws Exception {
        server = new StandIn();
        server.run("perm grinding.kies", "/grinding baan", "click 0", "place 0 64 0 COAL_ORE");
    }

    @Test
    public void aMinedOreTurnsToBedrockPaysAndComesBack() throws Exception {
        // The ore turns to bedrock at once, pays 1 coin, wears the pickaxe by 1 and puts a named
        // coal ore in slot 1.
        String mined = server.run("hold DIAMOND_PICKAXE", "break 0 64 0");
        assertTrue(mined.contains("Jij hebt successvol 1 grinding coin ontvangen"));
        assertTrue(mined.endsWith("BEDROCK:0\n"));
        assertEquals("1", server.player("grindingCoins"));
        String inventory = server.run("inv");
        assertTrue(inventory.contains("0 DIAMOND_PICKAXE x1 damage 1"));
        assertTrue(inventory.contains("1 COAL_ORE x1 damage 0 name Steenkool Erts lore [Verkoop dit voor grinding coins.]"));
        // Bedrock after 580 ticks and coal again by 600, so the ore returns between the two.
        assertEquals("BEDROCK:0\n", server.run("wait 29", "block 0 64 0"));
        assertEquals("COAL_ORE:0\n", server.run("wait 1", "block 0 64 0"));
    }

    @Test
    public void onlyAMinerMayMineWhenUseBaanIsOn() throws Exception {
        server.run("/grinding baan", "click 4");
        String refused = server.run("hold DIAMOND_PICKAXE", "break 0 64 0");
        assertTrue(refused.contains("Kies de juiste baan met /grinding baan!"));
        assertTrue(refused.endsWith("COAL_ORE:0\n"));
    }

    @Test
    public void quotedSettingsStillHoldForTheJobAndTheRewards() throws Exception {
        // Each setting is saved as a quoted string, and all four must still act as true.
        for (String setting : new String[] {"use_baan", "use_ores", "use_tools_damage", "use_grinding_coins"}) {
            server.configure("Settings." + setting, "true");
        }
        // The restarts dropped world, player and permissions, so ore, tool, permission and job are
        // set up again.
        server.run("place 0 64 0 COAL_ORE", "hold DIAMOND_PICKAXE", "perm grinding.kies", "/grinding baan", "click 4");
        assertTrue(server.run("break 0 64 0").contains("Kies de juiste baan met /grinding baan!"));
        assertTrue(server.run("/grinding baan", "click 0", "break 0 64 0").contains("Jij hebt successvol 1 grinding coin ontvangen"));
        String inventory = server.run("inv");
        assertTrue(inventory.contains("0 DIAMOND_PICKAXE x1 damage 1"));
        assertTrue(inventory.contains("1 COAL_ORE x1 damage 0 name Steenkool Erts"));
    }

    @Test
    public void aMinedOreComesBackWhenThePluginIsDisabledFirst() throws Exception {
        server.run("hold DIAMOND_PICKAXE", "break 0 64 0");
        // stop disables the plug-in before the delay is over; Main's onDisable runs each pending
        // restore, so the ore is back at once.
        server.stop();
        assertEquals("COAL_ORE:0\n", server.run("block 0 64 0"));
    }

    @Test
    public void onlyAPickaxeMines() throws Exception {
        assertEquals("Gebruik de juiste tool!\nCOAL_ORE:0\n", server.run("hold DIAMOND_AXE", "break 0 64 0"));
        // The axe is still held, and the stone stays with only its state printed, so this break is
        // cancelled without a message.
        assertEquals("STONE:0\n", server.run("place 1 64 0 STONE", "break 1 64 0"));
    }

    @Test
    public void aWornPickaxeIsRemovedAndTheOreStillMined() throws Exception {
        String mined = server.run("hold WOOD_PICKAXE 59", "break 0 64 0");
        assertTrue(mined.startsWith("Je pickaxe is kapot gegaan!"));
        assertTrue(mined.endsWith("BEDROCK:0\n"));
        assertFalse(server.run("inv").contains("WOOD_PICKAXE"));
    }

    @Test
    public void creativeBreaksTheVanillaWay() throws Exception {
        // In creative the break goes through to AIR and stores no balance.
        assertEquals("AIR:0\n", server.run("gamemode CREATIVE", "break 0 64 0"));
        assertEquals(null, server.player("grindingCoins"));
    }
}
