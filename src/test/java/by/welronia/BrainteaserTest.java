/*
 * Runs the Brainteaser plugin end to end: twice in a separate JVM whose main class is
 * org.bukkit.Bukkit, and once inside this JVM through BrainteaserApi. The out-of-process tests
 * work only through text and files. serve feeds command lines to the child and returns everything
 * it printed, while points.yml under the run directory carries setup in and results out.
 */
package by.welronia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import by.welronia.event.PlaceBlock;

import java.io.File;
import java.nio.file.Files;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class BrainteaserTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own directory, named
     * by System.nanoTime. Server runs within one test share only what they leave on disk there.
     */
    File dir = new File("target/run" + System.nanoTime());
    File points = new File(dir, "plugins/Brainteaser/schematics/points.yml");

    // Starts the stand-in server in dir, gives it these lines and returns what it prints.
    String serve(String... lines) throws Exception {
        dir.mkdirs();
        // The child uses the same java binary and classpath as the tests, so it loads the plugin
        // and the org.bukkit classes from the stubs folder. Its working directory is dir, so the
        // plugin's relative plugins/Brainteaser folder is created under dir.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8", "-cp",
                System.getProperty("java.class.path"), "org.bukkit.Bukkit").directory(dir).redirectErrorStream(true).start();
        p.getOutputStream().write(String.join("\n", lines).getBytes("UTF-8"));
        // Closing the child's input ends the server's read loop, so the process exits and the read
        // below reaches end of stream instead of blocking.
        p.getOutputStream().close();
        // \\A matches only at the start of the input, so one next() returns the whole output; when
        // nothing is printed, hasNext is false and the result is "".
        Scanner out = new Scanner(p.getInputStream(), "UTF-8").useDelimiter("\\A");
        return out.hasNext() ? out.next() : "";
    }

    @Test
    public void startMakesPointsAndChunkStoresSpongesByPlot() throws Exception {
        // A run with no command lines only loads and enables the plugin, and that alone must
        // create points.yml.
        serve();
        assertTrue(points.exists());
        // Id 19 is SPONGE, so three sponge blocks are placed in world Brainteaser before A runs
        // /chunk in the same process.
        serve("set Brainteaser 1 4 5 19", "set Brainteaser -3 5 34 19", "set Brainteaser 11 11 481 19", "A /chunk");
        assertEquals("plots:\n- 1,1 4 5,\n- 2,-3 5 34,\n- 15,11 11 481,\n", new String(Files.readAllBytes(points.toPath())));
    }

    @Test
    public void roundGivesItemsScoresRightPlacementsAndCountsDown() throws Exception {
        points.getParentFile().mkdirs();
        String yml = "plots:\n";
        for (int p = 1; p <= 15; p++) {
            yml += "- " + p + ",4 4 5,\n- " + p + ",1 4 5,35 14\n- " + p + ",2 4 5,3\n- " + p + ",3 4 5,3\n";
        }
        Files.write(points.toPath(), yml.getBytes());
        // A second start replaces the first; 4 4 5 has no item. The stack of two in slot 1 keeps its
        // right placement from scoring; 9 4 5 is wrong.
        String out = serve("A /skipbrain", "A /skipbrain", "tick 1", "A place 1 Brainteaser 2 4 5",
                "A place 1 Brainteaser 9 4 5", "A place 0 Brainteaser 1 4 5", "tick 400");
        // (?s) lets the trailing .* span the rest of the output, and out is passed as the failure
        // message so a mismatch shows what the server printed.
        assertTrue(out, out.matches("(?s)(score A : 0\n){2}A teleported to Brainteaser -4.5 4.0 \\S+\nA gets 35:14 x1 in slot 0\n"
                + "(A gets 3:0 x1 in slot 1\n){2}A placed\nA cancelled\nscore A : 1\nA sees GOLDПравильно ыыы\nA placed\n"
                + "осталось 10 секунд\n(осталось [1-5] секунд\n){5}A teleported to Brainteaser -4.5 .*"));
    }

    @Test
    public void tenthCallListsOnceAndStartsRoundsForThem() throws Exception {
        // Loads the plugin in this JVM, so its relative files resolve against the test process's
        // working directory, not dir.
        JavaPlugin.load();
        Player player = new Player("P0");
        BrainteaserApi.TryBrainteaser(player);
        // Replaces whatever the first call left in numbers with 15 entries, all putting item 3 at
        // 1 4 5.
        BrainteaserApi.numbers.clear();
        for (int p = 1; p <= 15; p++) {
            BrainteaserApi.numbers.add(p + ",1 4 5,3");
        }
        // P0 through P8 each call twice and P9 calls once, giving ten distinct players over
        // nineteen calls.
        for (int i = 1; i < 10; i++) {
            BrainteaserApi.TryBrainteaser(player);
            BrainteaserApi.TryBrainteaser(player = new Player("P" + i));
        }
        // Two rounds, each with one spot a player.
        Bukkit.run("tick", "401");
        assertEquals(10, BrainteaserApi.locations.size());
        // Others place freely.
        BlockPlaceEvent e = new BlockPlaceEvent(new Block(null, 0, 0, 0), null, new Player("B"));
        new PlaceBlock().place(e);
        assertFalse(e.isCancelled());
    }
}
