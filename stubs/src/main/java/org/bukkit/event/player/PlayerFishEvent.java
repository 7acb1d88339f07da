// Stand-in for the Bukkit API: a player casts or catches; an uncancelled catch whose entity is
// still there gives the player the fish and the experience.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerFishEvent extends Event {
    private final Player player;
    private final Entity caught;
    private final State state;
    private int exp;

    public PlayerFishEvent(Player player, Entity caught, State state, int exp) {
        this.player = player;
        this.caught = caught;
        this.state = state;
        this.exp = exp;
    }

    public Player getPlayer() {
        return player;
    }

    public Entity getCaught() {
        return caught;
    }

    public State getState() {
        return state;
    }

    public int getExpToDrop() {
        return exp;
    }

    public void setExpToDrop(int exp) {
        this.exp = exp;
    }

    public enum State {
        FISHING, CAUGHT_FISH
    }
}
