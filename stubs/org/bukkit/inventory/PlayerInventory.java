// Game server stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {
    private final String owner;
    private ItemStack[] slots = new ItemStack[36];

    public PlayerInventory(String owner) {
        this.owner = owner;
    }

    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    public void setItem(int slot, ItemStack item) {
        slots[slot] = item;
    }

    public ItemStack[] getContents() {
        return slots.clone();
    }

    public void setContents(ItemStack[] items) {
        slots = Arrays.copyOf(items, 36);
    }

    // Onto a slot holding the same id and data, else the first empty one.
    public void addItem(ItemStack item) {
        int slot = Arrays.asList(slots).indexOf(null);
        for (int i = 0; i < 36; i++) {
            if (slots[i] != null && slots[i].getData().equals(item.getData())) {
                slot = i;
                break;
            }
        }
        if (slots[slot] == null) {
            slots[slot] = item;
        } else {
            // The whole amount joins one stack with no size limit, while Bukkit caps stacks and
            // returns what did not fit.
            slots[slot].setAmount(slots[slot].getAmount() + item.getAmount());
        }
        System.out.println(owner + " gets " + item.getData() + " x" + item.getAmount() + " in slot " + slot);
    }
}
