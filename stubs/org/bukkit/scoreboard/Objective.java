// Game server stand-in.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Objective {
    private final Scoreboard board;
    private final Map<String, Score> scores = new HashMap<>();

    Objective(Scoreboard board) {
        this.board = board;
    }

    public void setDisplaySlot(DisplaySlot slot) {
        board.slots.put(slot, this);
    }

    /**
     * Ignores the name; Bukkit stores and shows it.
     */
    public void setDisplayName(String name) {
    }

    public Score getScore(String entry) {
        return scores.computeIfAbsent(entry, Score::new);
    }
}
