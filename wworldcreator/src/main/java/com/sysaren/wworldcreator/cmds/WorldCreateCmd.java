/*
 * Handles the wworldcreator command when it has exactly two arguments, a subcommand and a world
 * name. After a permission check, it loads four configured messages with the name filled in. It
 * then either creates a world if no loaded world has that name, or teleports a player to the spawn
 * of a loaded world with that name. Every branch answers the sender with a config message and
 * returns true.
 */
package com.sysaren.wworldcreator.cmds;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class WorldCreateCmd implements CommandExecutor {

    /**
     * Fetched once, when the executor is built, so the plugin named wWorldCreator must already be
     * loaded at that point.
     */
    private FileConfiguration config = Bukkit.getPluginManager().getPlugin("wWorldCreator").getConfig();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender.hasPermission("wworldcreate.worlds")) {
            // For example, create lobby gives args create and lobby, while one argument or three
            // fall through to the usage message in the else branch below.
            if (args.length == 2) {
                String worldname = args[1];
                // Literal replacement of the $NAME placeholder in the configured messages
                String worldCreated = config.getString("messages.world.world-created").replace("$NAME", worldname);
                String worldExists = config.getString("messages.world.world-exists").replace("$NAME", worldname);
                String worldNoExists = config.getString("messages.world.world-no-exists").replace("$NAME", worldname);
                String worldTeleported = config.getString("messages.world.world-teleported").replace("$NAME", worldname);
                // Subcommands match in any letter case, but world names below are compared
                // case-sensitively and only against worlds currently loaded.
                if (args[0].equalsIgnoreCase("create")) {
                    for (World w : Bukkit.getWorlds()) {
                        if (w.getName().equals(args[1])) {
                            sender.sendMessage(worldExists);
                            return true;
                        }
                    }
                    Bukkit.createWorld(WorldCreator.name(worldname));
                    sender.sendMessage(worldCreated);
                    return true;
                }
                if (args[0].equalsIgnoreCase("teleport")) {
                    if (sender instanceof Player) {
                        for (World w : Bukkit.getWorlds()) {
                            if (w.getName().equals(worldname)) {
                                ((Player) sender).teleport(w.getSpawnLocation());
                                sender.sendMessage(worldTeleported);
                                return true;
                            }
                        }
                        sender.sendMessage(worldNoExists);
                    } else {
                        // Console and other non-player senders cannot be teleported, so they get
                        // the not-player message instead.
                        sender.sendMessage(config.getString("messages.other.not-player"));
                        return true;
                    }
                } else {
                    // Any first argument other than create or teleport lands here.
                    sender.sendMessage(config.getString("messages.other.command-exists"));
                    return true;
                }
            } else {
                sender.sendMessage(config.getString("messages.other.command-exists"));
                return true;
            }
        } else {
            sender.sendMessage(config.getString("messages.other.no-permission"));
            return true;
        }
        // Reached only by a player whose teleport target was not found; the not-exists message is
        // the whole reply, so the server prints no usage line.
        return true;
    }
}
