// Stand-in for a Bukkit game server: loads the plug-ins in plugins/ and turns each line typed on
// standard input into a chat message from one player.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager()
    {
        return pluginManager;
    }

    /**
     * Reads plugin.yml through the loader, creates its main class with pluginsFolder/name as the
     * data folder and enables it.
     */
    public void loadPlugin(ClassLoader loader, File pluginsFolder) throws Exception
    {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml"))
        {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception
    {
        Server server = new Server();
        File plugins = new File("plugins");
        plugins.mkdirs();
        for (File jar : plugins.listFiles((dir, name) -> name.endsWith(".jar")))
        {
            server.loadPlugin(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()), plugins);
        }
        // Starts on a new line, as a plug-in's log line may not end in one.
        System.out.println(System.lineSeparator() + "Done: each line typed is chat from Player; end of input stops the server.");
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine())
        {
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(line);
            server.getPluginManager().callEvent(event);
            System.out.println("<Player> " + event.getMessage());
        }
    }
}
