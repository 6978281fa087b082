/*
 * Plugin entry point that writes the default config if it is absent and checks the plugin-enable
 * flag. When the flag is off it prints a console notice and disables the plugin, and it then
 * registers the command executor.
 */
package com.sysaren.wworldcreator;

import com.sysaren.wworldcreator.cmds.WorldCreateCmd;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class wWorldCreator extends JavaPlugin {
    @Override
    public void onEnable() {
        // Runs first so that setup reads a config file that exists; a missing plugin-enable key
        // reads as false.
        this.saveDefaultConfig();
        this.setup();
        // Built after the config is saved, since the executor reads the config in its field
        // initializer.
        getCommand("wworldcreator").setExecutor(new WorldCreateCmd());
    }

    private void setup() {
        if (!Bukkit.getPluginManager().getPlugin("wWorldCreator").getConfig().getBoolean("plugin-enable")) {
            Bukkit.getConsoleSender().sendMessage("------------------------------------------");
            Bukkit.getConsoleSender().sendMessage("Please set in file 'config.yml' to 'true'");
            Bukkit.getConsoleSender().sendMessage("If you want to enable this plugin.");
            Bukkit.getPluginManager().disablePlugin(this);
        } else {
            Bukkit.getConsoleSender().sendMessage("------------------------------------------");
            Bukkit.getConsoleSender().sendMessage("Plugin " + Bukkit.getPluginManager().getPlugin("wWorldCreator").getName() + " enabled!");
            Bukkit.getConsoleSender().sendMessage("Version: " + Bukkit.getPluginManager().getPlugin("wWorldCreator").getDescription().getVersion());
        }
    }
}
