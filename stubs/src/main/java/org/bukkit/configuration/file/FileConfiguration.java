// Stand-in for the Bukkit API: the top-level keys of a YAML file, with defaults beside them.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private final Options options = new Options();

    public static class Options
    {
        private boolean copyDefaults;

        public Options copyDefaults(boolean value)
        {
            copyDefaults = value;
            return this;
        }
    }

    /**
     * Reads the file when it exists; otherwise the configuration starts empty.
     */
    public static FileConfiguration loadConfiguration(File file)
    {
        FileConfiguration config = new FileConfiguration();
        if (file.isFile())
        {
            try (Reader reader = Files.newBufferedReader(file.toPath()))
            {
                Map<String, Object> loaded = new Yaml().load(reader);
                if (loaded != null)
                {
                    config.values.putAll(loaded);
                }
            }
            catch (IOException e)
            {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    public void addDefault(String path, Object value)
    {
        defaults.put(path, value);
    }

    public Options options()
    {
        return options;
    }

    /**
     * A missing key falls back to its default; anything but true reads as false.
     */
    public boolean getBoolean(String path)
    {
        return Boolean.TRUE.equals(values.containsKey(path) ? values.get(path) : defaults.get(path));
    }

    /**
     * Writes the values, and with copyDefaults each default whose key is missing.
     */
    public void save(File file)
    {
        if (options.copyDefaults)
        {
            defaults.forEach(values::putIfAbsent);
        }
        DumperOptions dumper = new DumperOptions();
        dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getParentFile().mkdirs();
        try (Writer writer = Files.newBufferedWriter(file.toPath()))
        {
            new Yaml(dumper).dump(values, writer);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
}
