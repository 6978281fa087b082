// Stand-in for the Bukkit API: a command declared in plugin.yml, with its plug-in and executor.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class Command {
    public final JavaPlugin plugin;
    public CommandExecutor executor;

    public Command(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }
}
