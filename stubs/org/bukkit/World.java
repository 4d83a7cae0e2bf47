// Game server stand-in.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public class World {
    private final String name;
    /**
     * Blocks live only in this map, so unlike a real world nothing is saved between server runs.
     */
    private final Map<String, Integer> blocks = new HashMap<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getId(int x, int y, int z) {
        return blocks.getOrDefault(x + " " + y + " " + z, 0);
    }

    public void setId(int x, int y, int z, int id) {
        blocks.put(x + " " + y + " " + z, id);
    }
}
