/*
 * Plugin entry point: enabling registers this object as a listener and loads the config, after
 * which each chat message is swapped for the result of Filter.filterMessage.
 */
package DravaNix;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
    public void onEnable()
    {
        this.getServer().getPluginManager().registerEvents(this, this);
        // Configuration
        FileHandler.loadConfiguration();
        // Log
        System.out.print("[Filter] Filter Enabled!");
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e)
    {
        e.setMessage(Filter.filterMessage(e.getMessage()));
    }
}
