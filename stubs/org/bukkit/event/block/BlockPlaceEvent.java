// Game server stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Not an Event subclass here; Bukkit.run hands it to listeners by reflection.
 */
public class BlockPlaceEvent {
    private final Block block;
    private final ItemStack item;
    private final Player player;
    private boolean cancelled;

    public BlockPlaceEvent(Block block, ItemStack item, Player player) {
        this.block = block;
        this.item = item;
        this.player = player;
    }

    public Block getBlock() {
        return block;
    }

    public ItemStack getItemInHand() {
        return item;
    }

    public Player getPlayer() {
        return player;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
