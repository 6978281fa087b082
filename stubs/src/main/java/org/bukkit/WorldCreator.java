// Stand-in for the Bukkit API: what a world is to be created with, here only its name.
package org.bukkit;

public record WorldCreator(String name) {
    public static WorldCreator name(String name) {
        return new WorldCreator(name);
    }
}
