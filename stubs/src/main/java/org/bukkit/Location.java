// Stand-in for the Bukkit API: a point in a world, such as its spawn or where a player stands.
package org.bukkit;

public record Location(World world, double x, double y, double z) {}
