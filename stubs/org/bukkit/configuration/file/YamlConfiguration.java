// Game server stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (InputStream in = new FileInputStream(file)) {
            // Nested maps stay plain maps here rather than becoming Bukkit configuration sections.
            Map<String, Object> map = new Yaml().load(in);
            if (map != null) {
                config.map = map;
            }
        } catch (IOException e) {
        }
        return config;
    }
}
