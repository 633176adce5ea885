// Stand-in for the Bukkit API: registers listeners and delivers events to their @EventHandler methods.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();

    public void registerEvents(Listener listener, JavaPlugin plugin)
    {
        for (Method method : listener.getClass().getMethods())
        {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1)
            {
                handlers.add(Map.entry(listener, method));
            }
        }
    }

    /**
     * Calls each registered handler that takes this kind of event. A handler that fails is
     * reported and the others still run, as on a server.
     */
    public void callEvent(Object event)
    {
        for (Map.Entry<Listener, Method> handler : handlers)
        {
            if (handler.getValue().getParameterTypes()[0].isInstance(event))
            {
                try
                {
                    handler.getValue().invoke(handler.getKey(), event);
                }
                catch (ReflectiveOperationException e)
                {
                    System.err.println("Could not pass " + event.getClass().getSimpleName() + " to " + handler.getValue());
                    (e.getCause() == null ? e : e.getCause()).printStackTrace();
                }
            }
        }
    }
}
