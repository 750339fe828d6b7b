/*
 * Plugin entry point that owns the config reader and the filter engine and hands itself to the
 * chat listener. Both fields are built when the plugin object is constructed, before onEnable, and
 * the engine reads settings through the shared ConfigManager on each call rather than caching
 * them.
 */
package pl.calvivio.purefilter;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import pl.calvivio.purefilter.config.ConfigManager;
import pl.calvivio.purefilter.filter.FilterEngine;
import pl.calvivio.purefilter.listener.ChatListener;

public class PureFilter extends JavaPlugin {

    private final ConfigManager configManager = new ConfigManager(this);
    /**
     * Must stay below configManager, because field initializers run in order and the engine would
     * otherwise receive null.
     */
    private final FilterEngine filterEngine = new FilterEngine(configManager);

    @Override
    public void onEnable() {
        saveDefaultConfig();
        Bukkit.getPluginManager().registerEvents(new ChatListener(this), this);
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }

    public FilterEngine getFilterEngine() {
        return filterEngine;
    }
}
