// Stand-in for the Bukkit API: a plug-in's main class, with its data folder plugins/<name>/.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    public String name;
    public Description description;
    public boolean enabled;

    public record Description(String version) {
        public String getVersion() {
            return version;
        }
    }

    public abstract void onEnable();

    private Path configFile() {
        return Path.of("plugins", name, "config.yml");
    }

    public void saveDefaultConfig() {
        Path file = configFile();
        if (Files.exists(file)) {
            return;
        }
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            Files.createDirectories(file.getParent());
            Files.copy(in, file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Reads config.yml again on every call and has no defaults, unlike Bukkit, which keeps the
     * loaded config until reloadConfig.
     */
    public FileConfiguration getConfig() {
        return new FileConfiguration(configFile());
    }

    public Command getCommand(String name) {
        return Bukkit.getServer().commands.get(name);
    }

    public String getName() {
        return name;
    }

    public Description getDescription() {
        return description;
    }
}
