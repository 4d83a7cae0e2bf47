// Game server stand-in.
package org.bukkit;

public enum Material {
    /**
     * Only these two ids exist here; Bukkit's enum has many more.
     */
    AIR(0), SPONGE(19);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
