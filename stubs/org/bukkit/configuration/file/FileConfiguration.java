// Game server stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    Map<String, Object> map = new LinkedHashMap<>();

    public List<String> getStringList(String path) {
        return new ArrayList<>((List<String>) map.getOrDefault(path, new ArrayList<>()));
    }

    /**
     * Dots in a path are not split into nested sections here, unlike Bukkit.
     */
    public void set(String path, Object value) {
        map.put(path, value);
    }

    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Files.write(file.toPath(), new Yaml(options).dump(map).getBytes(StandardCharsets.UTF_8));
    }
}
