/*
 * Runs the game. TryBrainteaser sends a joining player to the lobby spot, lists them once and
 * starts the game when ten are listed. StartBrainteaser resets this plugin's listeners and tasks,
 * registers PlaceBlock, gives each listed player a fresh sidebar at score 0, and schedules two
 * timers: a countdown every second and a new round every 400 ticks. Each round picks a plot, moves
 * each player to their own copy of it and fills their inventory with the blocks to rebuild.
 * locations and dats are filled in the same order, so index i of one pairs with index i of the
 * other, which PlaceBlock relies on.
 */
package by.welronia;

import by.welronia.event.PlaceBlock;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.MaterialData;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class BrainteaserApi {

    /**
     * Each entry is read as "plot,x y z,itemId" with an optional " dataByte" after the id. The
     * plot numbers start at 1. An entry with no itemId yet is skipped.
     */
    public static ArrayList<String> numbers = (ArrayList<String>) Brainteaser.config.getStringList("plots");
    /**
     * Loads or creates the world at class load, together with numbers.
     */
    public static World world = Bukkit.createWorld(new WorldCreator("Brainteaser"));
    public static ArrayList<Player> players = new ArrayList<>();
    public static int j = 0;

    public static void TryBrainteaser(Player player) {

        player.teleport(new Location(world, 8, 4, -7));

        // The player is listed once, and the game starts when 10 are listed.
        if (!players.contains(player)) {
            players.add(player);
        }
        // This is tested on every call, so a repeat call while exactly 10 are listed starts the
        // game again.
        if (players.size() == 10) {
            StartBrainteaser();
        }
        Bukkit.broadcastMessage(ChatColor.GREEN + "игрок " + player.getName() + " присоединился к игре: " + players.size() + "/" + 10);
    }

    /**
     * Shared by both timers: the countdown lowers it once a second and each round resets it to 20.
     * A 400-tick round is 20 seconds at 20 ticks a second, so messages show at 10 and then at 5
     * down to 1.
     */
    public static int seconds = 20;

    private static Random plots = new Random();

    public static ArrayList<MaterialData> dats = new ArrayList<>();

    public static ArrayList<Location> locations = new ArrayList<>();

    public static void StartBrainteaser() {

        // Drops the last start's listener and timers.
        HandlerList.unregisterAll(Brainteaser.plugin);
        // Without this, each start would stack another pair of timers and another PlaceBlock
        // listener on top of the old ones.
        Bukkit.getScheduler().cancelTasks(Brainteaser.plugin);
        Bukkit.getPluginManager().registerEvents(new PlaceBlock(), Brainteaser.plugin);
        Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
        Objective objective = board.registerNewObjective("top", "dummy");
        objective.setDisplaySlot(DisplaySlot.SIDEBAR);
        objective.setDisplayName("top");
        for (Player player : players) {
            Score score = objective.getScore(player.getName() + " : ");
            score.setScore(0);
            player.setScoreboard(board);
        }
        Bukkit.getScheduler().runTaskTimer(Brainteaser.plugin, () -> {
            if (seconds == 10) {
                Bukkit.broadcastMessage("осталось 10 секунд");
            }
            if (seconds <= 5 && seconds > 0) {
                Bukkit.broadcastMessage("осталось " + seconds + " секунд");
            }
            seconds--;
        }, 0L, 20L);

        Bukkit.getScheduler().runTaskTimer(Brainteaser.plugin, () -> {

            seconds = 20;
            locations.clear();
            dats.clear();

            // Gives 0 to 14, compared below as plot + 1, so any of the 15 stored plots.
            int plot = plots.nextInt(15);
            for (int i = 0; i < players.size(); i++) {

                Player player = players.get(i);
                // Each player gets their own copy of the plot, 35 blocks further along x. For
                // example, i = 1 and plot = 2 gives x = -39.5 and z = 14.5 + 68 = 82.5.
                player.teleport(new Location(world, -4.5 - 35 * i, 4, 14.5 + 34 * plot));
                ItemStack eight = player.getInventory().getItem(8);
                // Empties the inventory but puts the item from slot 8 back.
                player.getInventory().setContents(new ItemStack[]{});
                player.getInventory().setItem(8, eight);

                for (String string : numbers) {
                    String[] all = string.split(",");
                    // An entry saved as "1,x y z," splits into only 2 parts, because split drops
                    // the empty trailing field, so it fails this check.
                    if (all.length > 2 && Integer.parseInt(all[0]) == plot + 1) {
                        String[] loc = all[1].split(" ");
                        // Only x is shifted to the player's copy; the stored y and z are used as
                        // they are, because the stored z already carries the plot offset.
                        Block block = new Location(world, Double.parseDouble(loc[0]) - 35 * i, Double.parseDouble(loc[1]), Double.parseDouble(loc[2])).getBlock();
                        block.setType(Material.AIR);
                        locations.add(new Location(world, Double.parseDouble(loc[0]) - 35 * i, Double.parseDouble(loc[1]), Double.parseDouble(loc[2])));
                        ItemStack item = new ItemStack(Integer.parseInt(all[2].split(" ")[0]));
                        if (all[2].split(" ").length == 2) {
                            // With a " dataByte" after the id, the item is built from the id and
                            // data byte instead.
                            item = new MaterialData(Integer.parseInt(all[2].split(" ")[0]), Byte.parseByte(all[2].split(" ")[1])).toItemStack(1);
                        }
                        // Stored at the same index as the location added above.
                        dats.add(item.getData());
                        player.getInventory().addItem(item);
                        }
                }
            }

        }, 0L, 400L);
    }
}
