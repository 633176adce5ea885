// Stand-in for the Bukkit API: the base class of a plug-in, with its server and its config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin
{
    // The plug-in enabled from each class loader, as each plug-in jar has a loader of its own.
    private static final Map<ClassLoader, JavaPlugin> ENABLED = new HashMap<>();

    private Server server;
    private File configFile;
    private FileConfiguration config;

    public void onEnable()
    {
    }

    /**
     * Called by the stand-in server before onEnable.
     */
    public final void init(Server server, File dataFolder)
    {
        this.server = server;
        this.configFile = new File(dataFolder, "config.yml");
        ENABLED.put(getClass().getClassLoader(), this);
    }

    public static JavaPlugin getProvidingPlugin(Class<?> clazz)
    {
        JavaPlugin plugin = ENABLED.get(clazz.getClassLoader());
        if (plugin == null)
        {
            throw new IllegalArgumentException(clazz.getName() + " does not belong to an enabled plug-in");
        }
        return plugin;
    }

    public Server getServer()
    {
        return server;
    }

    public FileConfiguration getConfig()
    {
        if (config == null)
        {
            config = FileConfiguration.loadConfiguration(configFile);
        }
        return config;
    }

    public void saveConfig()
    {
        getConfig().save(configFile);
    }
}
