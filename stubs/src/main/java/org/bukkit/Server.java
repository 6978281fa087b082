// Stand-in for a Bukkit server: loads the plug-in that plugin.yml names, then runs console lines until end of input.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final List<World> worlds = new ArrayList<>();
    public final Map<String, Command> commands = new HashMap<>();
    public final Map<String, Player> players = new HashMap<>();
    final CommandSender console = new CommandSender();

    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = Bukkit.server = new Server();
        server.createWorld(WorldCreator.name("world"));
        Map<String, Object> yml = new Yaml().load(ClassLoader.getSystemResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.name = (String) yml.get("name");
        plugin.description = new JavaPlugin.Description(String.valueOf(yml.get("version")));
        for (String name : ((Map<String, Object>) yml.get("commands")).keySet()) {
            server.commands.put(name, new Command(plugin));
        }
        server.pluginManager.plugins.put(plugin.name, plugin);
        plugin.enabled = true;
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            server.dispatch(server.console, in.nextLine());
        }
    }

    /** Runs a console line: "op NAME", "as NAME LINE" (LINE run by that player), or a command without its slash. */
    private void dispatch(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        Command command = commands.get(words[0]);
        if (words[0].equals("op")) {
            player(words[1]).op = true;
        } else if (words[0].equals("as")) {
            dispatch(player(words[1]), line.trim().split(" +", 3)[2]);
        } else if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
        } else if (!command.plugin.enabled) {
            sender.sendMessage("Plugin " + command.plugin.getName() + " is disabled; cannot run /" + words[0]);
        } else {
            // The boolean returned by onCommand is ignored here, whereas Bukkit sends the
            // command's usage message when it is false.
            command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    private Player player(String name) {
        return players.computeIfAbsent(name, n -> new Player(n, worlds.get(0).getSpawnLocation()));
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public List<World> getWorlds() {
        return worlds;
    }

    /**
     * Adds a new World on every call, even when one of that name is already loaded, unlike Bukkit,
     * which returns the loaded world.
     */
    public World createWorld(WorldCreator creator) {
        World world = new World(creator.name());
        worlds.add(world);
        return world;
    }
}
