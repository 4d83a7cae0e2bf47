// Game server stand-in.
package org.bukkit;

public class WorldCreator {
    private final String name;

    /**
     * Unlike Bukkit, this stub accepts a null name without throwing.
     */
    public WorldCreator(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }
}
