// Game server stand-in.
package org.bukkit.event;

import org.bukkit.Bukkit;

public class HandlerList {
    /**
     * Drops all listeners whatever plugin is given.
     */
    public static void unregisterAll(Object plugin) {
        Bukkit.listeners.clear();
    }
}
