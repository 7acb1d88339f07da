// Stand-in for the Bukkit API: an entity of the world that can be removed.
package org.bukkit.entity;

public class Entity {
    private boolean dead;

    public void remove() {
        dead = true;
    }

    public boolean isDead() {
        return dead;
    }
}
