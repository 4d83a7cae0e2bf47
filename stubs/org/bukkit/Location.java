// Game server stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
    private final World world;
    private final double x, y, z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Block getBlock() {
        return new Block(world, (int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /**
     * Casts without a type check, so a non-Location argument throws here instead of giving false
     * as in Bukkit.
     */
    public boolean equals(Object o) {
        Location l = (Location) o;
        return l.world == world && l.x == x && l.y == y && l.z == z;
    }

    public String toString() {
        return world.getName() + " " + x + " " + y + " " + z;
    }
}
