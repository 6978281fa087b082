// Stand-in for the Bukkit API: a player, who holds a permission only as an operator.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private final String name;
    public boolean op;
    public Location location;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    @Override
    public void sendMessage(String message) {
        super.sendMessage(name + ": " + message);
    }

    @Override
    public boolean hasPermission(String permission) {
        return op;
    }

    public void teleport(Location location) {
        this.location = location;
    }
}
