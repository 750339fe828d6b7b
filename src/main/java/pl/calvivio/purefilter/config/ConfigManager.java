/*
 * Thin read-only view of the plugin's YAML config. Every getter queries plugin.getConfig() on each
 * call, so nothing is cached and callers always see the currently loaded values.
 */
package pl.calvivio.purefilter.config;

import java.util.List;

import pl.calvivio.purefilter.PureFilter;
import pl.calvivio.purefilter.filter.FilterMode;

public class ConfigManager {

    private final PureFilter plugin;

    public ConfigManager(PureFilter plugin) {
        this.plugin = plugin;
    }

    public boolean isEnabled() {
        return plugin.getConfig().getBoolean("enabled");
    }

    public FilterMode getFilterMode() {
        // Matching is exact and case-sensitive, so only WORDS or AUTO work; any other value makes
        // valueOf throw IllegalArgumentException, and a missing key makes it throw
        // NullPointerException.
        return FilterMode.valueOf(plugin.getConfig().getString("mode"));
    }

    public List<String> getBannedWords() {
        return plugin.getConfig().getStringList("banned-words");
    }

    public List<String> getPunishmentCommands() {
        return plugin.getConfig().getStringList("punishment-commands");
    }

    public String getPrefix() {
        return plugin.getConfig().getString("prefix");
    }

    public String getMessage(String key) {
        // Keys are nested under messages, so getMessage("blocked") reads messages.blocked.
        return plugin.getConfig().getString("messages." + key);
    }
}
