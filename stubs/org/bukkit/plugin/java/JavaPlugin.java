// Game server stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private Map<String, Object> description;
    private final Map<String, Command> commands = new HashMap<>();

    // Creates the main class that plugin.yml names and enables it.
    public static JavaPlugin load() throws Exception {
        Map<String, Object> yml = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
        plugin.description = yml;
        plugin.onEnable();
        return plugin;
    }

    public File getDataFolder() {
        return new File("plugins", (String) description.get("name"));
    }

    /**
     * Any name yields a command here; Bukkit returns null for ones plugin.yml does not declare.
     */
    public Command getCommand(String name) {
        return commands.computeIfAbsent(name, Command::new);
    }

    public void onEnable() {
    }
}
