package com.sysaren.wworldcreator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.Difficulty;
import org.bukkit.Server;
import org.bukkit.World;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each test starts the plug-in on the stand-in server from a fresh install and types console lines. */
class wWorldCreatorTest {
    private static final Path CONFIG = Path.of("plugins", "wWorldCreator", "config.yml");

    @BeforeEach
    void freshInstall() throws IOException {
        // saveDefaultConfig never overwrites an existing file, so without this delete a file left
        // by an earlier test, such as one holding plugin-enable: false, would carry over.
        Files.deleteIfExists(CONFIG);
    }

    private static String run(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Each argument becomes one console line; when Scanner runs out of input, Server.main
        // returns, so a call with no lines only enables the plug-in.
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        // Console and player messages both end in System.out.println, so this captures both;
        // player lines carry a "name: " prefix.
        System.setOut(new PrintStream(printed, true));
        try {
            Server.main(new String[0]);
        } finally {
            // Restored in finally so a failing run still leaves later output on the real console;
            // System.in is not restored because every run sets it again.
            System.setOut(out);
        }
        return printed.toString();
    }

    private static void expect(String lastPrinted, String... lines) throws Exception {
        String printed = run(lines);
        // Checking only the end lets the enable banner and earlier replies go unmatched; the full
        // output is the failure message.
        assertTrue(printed.endsWith(lastPrinted), printed);
    }

    /**
     * Index 0 is always the "world" that Server.main creates before the plug-in loads, and index 1
     * is the first world the plug-in creates.
     */
    private static World world(int index) {
        return Bukkit.getWorlds().get(index);
    }

    @Test
    void startWritesConfigAndBanner() throws Exception {
        expect("Plugin wWorldCreator enabled!\nVersion: 1.0\n");
        assertEquals("plugin-enable: true", Files.readString(CONFIG).trim());
    }

    @Test
    void listNamesEveryWorld() throws Exception {
        expect("Worlds: world\nWorlds: alpha\n", "wworldcreator create alpha", "wworldcreator list");
    }

    @Test
    void createLoadsTheWorldOnce() throws Exception {
        expect("World alpha has been created!\nWorld alpha exists!\n", "wworldcreator create alpha", "wworldcreator create alpha");
        assertEquals(List.of("world", "alpha"), Bukkit.getWorlds().stream().map(World::getName).toList());
    }

    @Test
    void teleportMovesThePlayerToTheSpawn() throws Exception {
        expect("steve: You have been teleported to alpha world!\n", "op steve", "wworldcreator create alpha", "as steve wworldcreator teleport alpha");
        // Location is a record, so this compares the world and all three coordinates of alpha's
        // spawn.
        assertEquals(world(1).getSpawnLocation(), Bukkit.getServer().players.get("steve").location);
    }

    @Test
    void settingsChangeTheWorld() throws Exception {
        expect("PvP in the world world has been setted to false\nDifficulty in the world world has been setted to hard\nAutosave in the world world has been setted to false\n",
                "wworldcreator settings world pvp false", "wworldcreator settings world difficulty hard", "wworldcreator settings world autosave false");
        assertFalse(world(0).pvp);
        assertEquals(Difficulty.HARD, world(0).difficulty);
        assertFalse(world(0).autoSave);
    }

    @Test
    void disabledPluginRefusesItsCommand() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, "plugin-enable: false");
        // The last line comes from Server.dispatch, which prints it only when the plug-in's
        // enabled flag is false, so the plug-in must have disabled itself during onEnable.
        expect("Please set in file 'config.yml' to 'true'\nIf you want to enable this plugin.\nPlugin wWorldCreator is disabled; cannot run /wworldcreator\n", "wworldcreator create alpha");
        assertEquals(1, Bukkit.getWorlds().size());
    }

    @Test
    void playerWithoutPermissionChangesNothing() throws Exception {
        // steve is never made an operator here, so hasPermission is false and no world is added.
        expect("steve: You do not have permission to perform that command!\n", "as steve wworldcreator create alpha");
        assertEquals(1, Bukkit.getWorlds().size());
    }

    @Test
    void teleportNeedsAPlayerAndAKnownWorld() throws Exception {
        // The console is a plain CommandSender rather than a Player, which gives the first
        // message; steve is made an operator so the second check reaches the world lookup.
        expect("Only player can execute that command!\nsteve: World nowhere does not exists!\n", "wworldcreator teleport world", "op steve", "as steve wworldcreator teleport nowhere");
    }

    @Test
    void settingsRefuseBadValuesKeysAndWorlds() throws Exception {
        String usage = "Please use /wworldcreator settings <world name> <pvp/difficulty/autosave> (true/false)/(difficulty)\n";
        // "yes" for autosave and pvp gives the true/false reply twice, while the unknown
        // difficulty "extreme" and the unknown key "weather" each give the usage line.
        expect("You can only use true or false!\n".repeat(2) + usage + usage + "World nowhere does not exists!\n", "wworldcreator settings world autosave yes",
                "wworldcreator settings world pvp yes", "wworldcreator settings world difficulty extreme", "wworldcreator settings world weather clear", "wworldcreator settings nowhere pvp true");
        assertTrue(world(0).autoSave && world(0).pvp && world(0).difficulty == Difficulty.NORMAL);
    }

    @Test
    void wrongUseIsRefused() throws Exception {
        // A missing, misspelled or unknown subcommand each give the same reply, one per line
        // typed.
        expect("Command does not exists!\n".repeat(4), "wworldcreator", "wworldcreator lists", "wworldcreator remove alpha", "wworldcreator config world pvp true");
    }
}
