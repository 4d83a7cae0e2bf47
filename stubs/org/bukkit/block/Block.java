// Game server stand-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
    private final World world;
    private final int x, y, z;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Material getType() {
        int id = world.getId(x, y, z);
        for (Material m : Material.values()) {
            if (m.getId() == id) {
                return m;
            }
        }
        // Ids with no constant give null here, whereas Bukkit's Block.getType always returns a
        // Material.
        return null;
    }

    public void setType(Material type) {
        setTypeId(type.getId());
    }

    public void setTypeId(int id) {
        world.setId(x, y, z, id);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public Location getLocation() {
        return new Location(world, x, y, z);
    }
}
