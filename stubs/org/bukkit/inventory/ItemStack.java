// Game server stand-in.
package org.bukkit.inventory;

import org.bukkit.material.MaterialData;

/**
 * No equals here, so two stacks compare by identity, unlike Bukkit's ItemStack.
 */
public class ItemStack {
    private final int id;
    private int amount;
    private final byte data;

    public ItemStack(int id) {
        this(id, 1, (byte) 0);
    }

    public ItemStack(int id, int amount, byte data) {
        this.id = id;
        this.amount = amount;
        this.data = data;
    }

    public int getTypeId() {
        return id;
    }

    public MaterialData getData() {
        return new MaterialData(id, data);
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
