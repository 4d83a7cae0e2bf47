/*
 * Checks block placements against the locations and item data that BrainteaserApi filled for the
 * current round. A placement at a listed location, with matching data in the hand, is let through
 * and may raise the placer's sidebar score. Any other placement by a listed player is cancelled.
 * Placements by players who are not listed are left alone.
 */
package by.welronia.event;

import by.welronia.BrainteaserApi;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class PlaceBlock implements Listener {

    @EventHandler
    public void place(BlockPlaceEvent e) {

        // A game player's placement that is not an expected location with matching item data is
        // cancelled below.
        if (BrainteaserApi.locations.contains(e.getBlock().getLocation())) {
            // Looks for the pair whose location and data both match; the first such pair decides
            // the outcome.
            for (int i = 0; i < BrainteaserApi.locations.size(); i++) {
                if (BrainteaserApi.locations.get(i).equals(e.getBlock().getLocation())
                        && BrainteaserApi.dats.get(i).equals(e.getItemInHand().getData())) {
                    ItemStack[] itemStacks = e.getPlayer().getInventory().getContents();
                    int cnt = 0;
                    for (ItemStack item : itemStacks) {
                        // Empty slots are null and are skipped, so the score rises only when every
                        // held stack has exactly one item.
                        if (item != null && item.getAmount() != 1) {
                            cnt++;
                        }
                    }
                    if (cnt == 0) {
                        Scoreboard board = e.getPlayer().getScoreboard();
                        // Uses the sidebar objective set by StartBrainteaser; the entry name must
                        // match the one built there, including " : ".
                        Objective objective = board.getObjective(DisplaySlot.SIDEBAR);
                        Score score = objective.getScore(e.getPlayer().getName() + " : ");
                        score.setScore(score.getScore() + 1);
                        e.getPlayer().setScoreboard(board);
                        e.getPlayer().sendTitle(ChatColor.GOLD + "Правильно", "ыыы");
                    }
                    // Returns without cancelling even when cnt is not zero, so the block stays
                    // placed either way.
                    return;
                }
            }
        }

        if (BrainteaserApi.players.contains(e.getPlayer())) {
            e.setCancelled(true);
        }
    }
}
