// Game server stand-in.
package org.bukkit;

public enum ChatColor {
    GREEN, GOLD
}
