// Stand-in for the Bukkit API: the kind of entity that clicks in an inventory.
package org.bukkit.entity;

public abstract class HumanEntity extends Entity {
}
