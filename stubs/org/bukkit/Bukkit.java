// Stand-in for the Paper server.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Bukkit {
    public static final List<Player> players = new ArrayList<>();
    public static final List<Listener> listeners = new ArrayList<>();
    public static final List<String> commands = new ArrayList<>();

    public static Bukkit getScheduler() { return new Bukkit(); }
    public static Bukkit getPluginManager() { return new Bukkit(); }
    public static Object getConsoleSender() { return "console"; }
    public static List<Player> getOnlinePlayers() { return players; }
    /**
     * Only records the command; Paper executes it.
     */
    public static void dispatchCommand(Object sender, String command) { commands.add(command); }
    /**
     * Runs immediately; Paper runs it on a later tick.
     */
    public void runTask(Object plugin, Runnable task) { task.run(); }
    public void registerEvents(Listener listener, Object plugin) { listeners.add(listener); }
}
