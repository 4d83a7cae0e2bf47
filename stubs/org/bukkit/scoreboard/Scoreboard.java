// Game server stand-in.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
    final Map<DisplaySlot, Objective> slots = new HashMap<>();

    /**
     * Name and criteria are ignored and repeats are allowed here; Bukkit rejects a name already
     * taken.
     */
    public Objective registerNewObjective(String name, String criteria) {
        return new Objective(this);
    }

    public Objective getObjective(DisplaySlot slot) {
        return slots.get(slot);
    }
}
