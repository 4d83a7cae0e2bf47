// Game server stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;

// Also the scheduler, plugin manager and scoreboard manager.
public class Bukkit {
    private static final Bukkit server = new Bukkit();
    private static final Map<String, World> worlds = new HashMap<>();
    private static final Map<String, Player> players = new HashMap<>();
    public static final List<Listener> listeners = new ArrayList<>();
    private static final List<Task> tasks = new ArrayList<>();
    private static long tick;
    private static JavaPlugin plugin;

    private static class Task {
        Runnable run;
        long next, period;
    }

    public static World createWorld(WorldCreator creator) {
        return worlds.computeIfAbsent(creator.name(), World::new);
    }

    public static void broadcastMessage(String message) {
        System.out.println(message);
    }

    /**
     * All three managers are this one object, whereas Bukkit hands out separate plugin manager,
     * scheduler and scoreboard manager objects.
     */
    public static Bukkit getPluginManager() {
        return server;
    }

    public static Bukkit getScheduler() {
        return server;
    }

    public static Bukkit getScoreboardManager() {
        return server;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    /**
     * Ignores the plugin and returns no task, unlike Bukkit; tasks run only when a tick line
     * advances the clock.
     */
    public void runTaskTimer(JavaPlugin plugin, Runnable run, long delay, long period) {
        Task task = new Task();
        task.run = run;
        task.next = tick + delay;
        task.period = period;
        tasks.add(task);
    }

    /**
     * Clears every task whatever plugin is given, whereas Bukkit cancels only that plugin's tasks.
     */
    public void cancelTasks(JavaPlugin plugin) {
        tasks.clear();
    }

    public Scoreboard getNewScoreboard() {
        return new Scoreboard();
    }

    public static void main(String[] args) throws Exception {
        plugin = JavaPlugin.load();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            try {
                run(in.nextLine().trim().split(" +"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void run(String... a) throws Exception {
        if (a[0].equals("set")) {
            block(a, 1).setTypeId(Integer.parseInt(a[5]));
        } else if (a[0].equals("tick")) {
            for (int n = Integer.parseInt(a[1]); n > 0; n--, tick++) {
                for (int i = 0; i < tasks.size(); i++) {
                    Task task = tasks.get(i);
                    if (task.next == tick) {
                        task.next += task.period;
                        task.run.run();
                    }
                }
            }
        } else {
            Player player = players.computeIfAbsent(a[0], Player::new);
            if (a[1].startsWith("/")) {
                plugin.getCommand(a[1].substring(1)).execute(player, Arrays.copyOfRange(a, 2, a.length));
            } else if (a[1].equals("place")) {
                int slot = Integer.parseInt(a[2]);
                ItemStack item = player.getInventory().getItem(slot);
                Block block = block(a, 3);
                BlockPlaceEvent event = new BlockPlaceEvent(block, item, player);
                for (Listener listener : listeners) {
                    for (Method m : listener.getClass().getMethods()) {
                        // Every annotated method gets the event whatever its parameter type, in no
                        // priority order, unlike Bukkit's type matching.
                        if (m.isAnnotationPresent(EventHandler.class)) {
                            m.invoke(listener, event);
                        }
                    }
                }
                if (!event.isCancelled()) {
                    block.setTypeId(item.getTypeId());
                    item.setAmount(item.getAmount() - 1);
                    if (item.getAmount() == 0) {
                        player.getInventory().setItem(slot, null);
                    }
                }
                System.out.println(a[0] + (event.isCancelled() ? " cancelled" : " placed"));
            }
        }
    }

    private static Block block(String[] a, int i) {
        World world = createWorld(new WorldCreator(a[i]));
        return new Block(world, Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]), Integer.parseInt(a[i + 3]));
    }
}
