// Game server stand-in.
package org.bukkit.material;

import org.bukkit.inventory.ItemStack;

public class MaterialData {
    private final int id;
    private final byte data;

    public MaterialData(int id, byte data) {
        this.id = id;
        this.data = data;
    }

    public ItemStack toItemStack(int amount) {
        return new ItemStack(id, amount, data);
    }

    public boolean equals(Object o) {
        return o instanceof MaterialData && ((MaterialData) o).id == id && ((MaterialData) o).data == data;
    }

    /**
     * Prints id:data, the form the tests match, not Bukkit's text.
     */
    public String toString() {
        return id + ":" + data;
    }
}
