/*
 * Handles a world-management command. After a permission check, the argument count picks the
 * branch: one argument lists the loaded worlds, two arguments create a world or teleport a player
 * to one, and four arguments change autosave, difficulty or PvP on a loaded world. Worlds are
 * matched by exact, case-sensitive name against the server's loaded worlds, while subcommand
 * keywords and values ignore case. Every path replies to the sender and returns true, so Bukkit
 * never prints the command's registered usage text.
 */
package com.sysaren.wworldcreator.cmds;

import org.bukkit.Bukkit;
import org.bukkit.Difficulty;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class WorldCreateCmd implements CommandExecutor {
	
	/**
	 * Looked up once, when the executor is constructed, from the plugin registered under this
	 * name.
	 */
	private FileConfiguration config = Bukkit.getServer().getPluginManager().getPlugin("wWorldCreator").getConfig();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender.hasPermission("wworldcreate.worlds")) {
			// With one argument only "list" is accepted, and each loaded world gets its own
			// message line.
			if(args.length == 1) {
				if(args[0].equalsIgnoreCase("list")) {
					for(World w: Bukkit.getServer().getWorlds()) {
						sender.sendMessage("Worlds: " + w.getName());
					}
					return true;
				} else {
					sender.sendMessage("Command does not exists!");
					return true;
				}
			}
			// A two-argument call whose first word is neither create nor teleport falls through to
			// the four-argument check and ends at the final unknown-command reply.
			if(args.length == 2) {
				String worldname = args[1];
				if(args[0].equalsIgnoreCase("create")) {
					for(World w: Bukkit.getServer().getWorlds()) {
						// The name match is case-sensitive, so "World" and "world" are treated as
						// different names.
						if(w.getName().equals(args[1])) {
							sender.sendMessage("World " + worldname + " exists!");
							return true;
						}
					}
					// The world is created with default creator settings, and only its name comes
					// from the sender.
					Bukkit.getServer().createWorld(WorldCreator.name(worldname));
					sender.sendMessage("World " + worldname + " has been created!");
					return true;
				}
				if(args[0].equalsIgnoreCase("teleport")) {
					// This is checked before the world lookup, so the console gets this reply even
					// when the named world does not exist.
					if(!(sender instanceof Player)) {
						sender.sendMessage("Only player can execute that command!");
						return true;
					}
					for(World w: Bukkit.getServer().getWorlds()) {
						if(w.getName().equals(worldname)) {
							((Player) sender).teleport(w.getSpawnLocation());
							sender.sendMessage("You have been teleported to " + worldname + " world!");
							return true;
						}
					}
					sender.sendMessage("World " + worldname + " does not exists!");
					return true;
				}
			}
			if(args.length == 4) {
				String worldname = args[1];
				if(args[0].equalsIgnoreCase("settings")) {
					for(World w: Bukkit.getServer().getWorlds()) {
						if(w.getName().equals(worldname)) {
							if(args[2].equalsIgnoreCase("autosave")) {
								if(args[3].equalsIgnoreCase("true")) {
									w.setAutoSave(true);
									sender.sendMessage("Autosave in the world " + worldname + " has been setted to true");
									return true;
								} else if(args[3].equalsIgnoreCase("false")) {
									w.setAutoSave(false);
									sender.sendMessage("Autosave in the world " + worldname + " has been setted to false");
									return true;
								} else {
									sender.sendMessage("You can only use true or false!");
									return true;
								}
							}
							// A value other than the four difficulties returns nothing here and
							// drops through to the pvp test below, whose else branch sends the
							// usage message. For example, "settings world difficulty extreme" ends
							// with the usage text.
							if(args[2].equalsIgnoreCase("difficulty")) {
								if(args[3].equalsIgnoreCase("peaceful")) {
									w.setDifficulty(Difficulty.PEACEFUL);
									sender.sendMessage("Difficulty in the world " + worldname + " has been setted to peaceful");
									return true;
								}
								if(args[3].equalsIgnoreCase("easy")) {
									w.setDifficulty(Difficulty.EASY);
									sender.sendMessage("Difficulty in the world " + worldname + " has been setted to easy");
									return true;
								}
								if(args[3].equalsIgnoreCase("normal")) {
									w.setDifficulty(Difficulty.NORMAL);
									sender.sendMessage("Difficulty in the world " + worldname + " has been setted to normal");
									return true;
								}
								if(args[3].equalsIgnoreCase("hard")) {
									w.setDifficulty(Difficulty.HARD);
									sender.sendMessage("Difficulty in the world " + worldname + " has been setted to hard");
									return true;
								}
							}
							if(args[2].equalsIgnoreCase("pvp")) {
								if(args[3].equalsIgnoreCase("true")) {
									w.setPVP(true);
									sender.sendMessage("PvP in the world " + worldname + " has been setted to true");
									return true;
								} else if(args[3].equalsIgnoreCase("false")) {
									w.setPVP(false);
									sender.sendMessage("PvP in the world " + worldname + " has been setted to false");
									return true;
								} else {
									sender.sendMessage("You can only use true or false!");
									return true;
								}
							} else {
								// Reached for any setting other than autosave and pvp that did not
								// already return above, including a difficulty with an unknown
								// value.
								sender.sendMessage("Please use /wworldcreator settings <world name> <pvp/difficulty/autosave> (true/false)/(difficulty)");
								return true;
							}
						}
					}
					// Reached only when no loaded world has the given name.
					sender.sendMessage("World " + worldname + " does not exists!");
					return true;
				} else {
					sender.sendMessage("Command does not exists!");
					return true;
				}
			} else {
				sender.sendMessage("Command does not exists!");
				return true;
			}
		} else {
			sender.sendMessage("You do not have permission to perform that command!");
			return true;
		}
	}

}
