/*
 * Sets up the plugin on enable: it loads points.yml from the schematics folder inside the data
 * folder into the shared config, binds the skipbrain and chunk commands, and creates the file and
 * its folders when they are absent. It then publishes the plugin instance and the file through
 * static fields that the other classes read.
 */
package by.welronia;

import by.welronia.command.SkipBrain;
import by.welronia.command.TestingChunk;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Brainteaser extends JavaPlugin {

    public static Brainteaser plugin;
    public static File points;
    public static FileConfiguration config;

    public void onEnable() {

        File points = new File(getDataFolder() + File.separator + "schematics" + File.separator + "points.yml");
        config = YamlConfiguration.loadConfiguration(points);

        getCommand("skipbrain").setExecutor(new SkipBrain());

        getCommand("chunk").setExecutor(new TestingChunk());

        if (!points.exists()) {
            try {
                points.getParentFile().mkdirs();
                points.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        plugin = this;

        // The local variable hides the static field of the same name, so the static one is set
        // here explicitly; TestingChunk saves the config back to this file.
        Brainteaser.points = points;
    }
}
