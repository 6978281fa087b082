// Stand-in for the Bukkit API: a loaded world and the settings that can be changed on it.
package org.bukkit;

public class World {
    private final String name;
    /**
     * Fixed; Bukkit reads each world's own spawn.
     */
    private final Location spawn = new Location(this, 0, 64, 0);
    public boolean autoSave = true;
    public Difficulty difficulty = Difficulty.NORMAL;
    public boolean pvp = true;

    World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Location getSpawnLocation() {
        return spawn;
    }

    public void setAutoSave(boolean value) {
        autoSave = value;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    public void setPVP(boolean value) {
        pvp = value;
    }
}
