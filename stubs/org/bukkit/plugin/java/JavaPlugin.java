// Stand-in for the Paper API.
package org.bukkit.plugin.java;

import java.io.InputStreamReader;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public abstract class JavaPlugin {
    private final YamlConfiguration config =
            YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml")));

    public abstract void onEnable();
    /**
     * Does nothing; Paper writes the bundled config.yml if absent.
     */
    public void saveDefaultConfig() {}
    public YamlConfiguration getConfig() { return config; }
}
