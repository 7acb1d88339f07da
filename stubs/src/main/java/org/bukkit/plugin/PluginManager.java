// Stand-in for the Bukkit API: holds the loaded plug-ins and their listeners, and hands each event
// to every fitting @EventHandler in priority order, cancelled or not.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class PluginManager {
    private final List<Plugin> plugins = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();

    public void addPlugin(Plugin plugin) {
        plugins.add(plugin);
    }

    public Plugin[] getPlugins() {
        return plugins.toArray(new Plugin[0]);
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        // The plugin argument is ignored here, while Bukkit ties the listener to it and throws
        // when that plugin is not enabled.
        listeners.add(listener);
    }

    public void callEvent(Event event) {
        List<Object[]> handlers = new ArrayList<>();
        for (Listener listener : listeners) {
            // Only methods declared by the listener's own class are found here, while Bukkit also
            // takes public handlers it inherits.
            for (Method method : listener.getClass().getDeclaredMethods()) {
                EventHandler handler = method.getAnnotation(EventHandler.class);
                if (handler != null && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    handlers.add(new Object[] {handler.priority(), listener, method});
                }
            }
        }
        handlers.sort(Comparator.comparingInt(handler -> ((EventPriority) handler[0]).ordinal()));
        for (Object[] handler : handlers) {
            Method method = (Method) handler[2];
            try {
                method.setAccessible(true);
                method.invoke(handler[1], event);
            } catch (InvocationTargetException e) {
                System.err.println("Could not pass " + event.getClass().getSimpleName() + " to "
                        + handler[1].getClass().getName());
                e.getCause().printStackTrace();
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
