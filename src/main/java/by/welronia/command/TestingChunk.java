/*
 * Rebuilds the plot list that BrainteaserApi reads. Each sponge block found in the scanned area is
 * written as "plot,x y z," with an empty item field, and the result replaces the whole plots list
 * in config before being saved to points.yml. Entries come out ordered by plot, then by x
 * descending, then y, then z. A failed save is only printed.
 */
package by.welronia.command;

import by.welronia.Brainteaser;
import by.welronia.BrainteaserApi;

import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class TestingChunk implements CommandExecutor {

    /**
     * Scans 15 plots 34 blocks apart on z, from x 11 down to -20 and y 3 to 11. Each plot scans
     * its own 34 rows of z.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] a) {

        ArrayList<String> numbers = new ArrayList<>();
        for (int cnt = 0; cnt < 15; cnt++) {
            for (int x = 11; x >= -20; x--) {
                for (int y = 3; y <= 11; y++) {
                    // For example, cnt = 2 scans z from 68 to 101 and tags those hits as plot 3.
                    for (int z = cnt * 34; z < (cnt + 1) * 34; z++) {
                        Block block = new Location(BrainteaserApi.world, x, y, z).getBlock();
                        if (block.getType() == Material.SPONGE) {
                            numbers.add((cnt + 1) + "," + block.getX() + " " + block.getY() + " " + block.getZ() + ",");
                        }
                    }
                }
            }
        }
        // This replaces the whole list, so item ids added by hand to earlier entries are lost when
        // the command runs again.
        Brainteaser.config.set("plots", numbers);
        try {
            Brainteaser.config.save(Brainteaser.points);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return true;
    }
}
