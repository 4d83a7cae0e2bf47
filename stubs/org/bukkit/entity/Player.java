// Game server stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements CommandSender {
    private final String name;
    private final PlayerInventory inventory;
    /**
     * Each player gets a separate board, while Bukkit starts all players on the shared main
     * scoreboard.
     */
    private Scoreboard scoreboard = new Scoreboard();

    public Player(String name) {
        this.name = name;
        inventory = new PlayerInventory(name);
    }

    public String getName() {
        return name;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /**
     * Only prints here; Bukkit moves the player.
     */
    public void teleport(Location location) {
        System.out.println(name + " teleported to " + location);
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    public void sendTitle(String title, String subtitle) {
        System.out.println(name + " sees " + title + " " + subtitle);
    }
}
