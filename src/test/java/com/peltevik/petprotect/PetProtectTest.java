/*
 * Checks the mod through the stub client: each row of the attack test writes a config file,
 * reloads the mod and plays one attack. It expects "protected" when a listener cancels the damage
 * event and "damaged" otherwise. The second test runs the client's main with no attacks and
 * captures everything printed. It then looks for the current OS user's name and the opened config
 * screen.
 */
package com.peltevik.petprotect;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class PetProtectTest {
    /**
     * Each row is config TOML, attack and outcome. An attack reads attacker, an optional ':'
     * offhand name, then '/' target, so stick:Rex/tamed_wolf is a survival player holding a stick
     * named Rex who hits a tame wolf.
     */
    @ParameterizedTest
    @CsvSource(delimiter = '|', textBlock = """
        '' | survival/tamed_wolf | protected
        '' | survival/tamed_horse | protected
        '' | survival/wolf | damaged
        '' | survival/horse | damaged
        '' | survival/cow | damaged
        '' | mob/tamed_wolf | damaged
        '' | creative/tamed_wolf | damaged
        ignoreCreative = false | creative/tamed_wolf | protected
        '' | stick:PPET/tamed_wolf | damaged
        '' | stick:Rex/tamed_wolf | protected
        '' | item:pp/tamed_wolf | protected
        requirePermissionStick = false | stick:pp/tamed_wolf | protected
        permissionNames = ["Rex"] | stick:Rex/tamed_wolf | damaged
        permissionNames = ["Rex"] | stick:pp/tamed_wolf | protected
        permissionNames = ["Rex", 1] | stick:pp/tamed_wolf | damaged
        protectPets = false | survival/tamed_wolf | damaged
        """)
    void attack(String config, String attack, String expected) throws Exception {
        // The file is written before load because registering the config reads it then; an empty
        // row leaves every option to be filled with its default.
        Files.writeString(Files.createDirectories(Path.of("config")).resolve("petprotect-common.toml"), config);
        Minecraft.load();
        assertEquals(expected, Minecraft.attack(attack));
    }

    @Test
    void clientSetupAndConfigScreen() {
        var out = System.out;
        var err = System.err;
        var log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log));
        // Stderr goes into the same buffer, so logger output and println lines are captured
        // together in order.
        System.setErr(System.out);
        Minecraft.main(new String[0]);
        System.setOut(out);
        System.setErr(err);
        // (?s) lets .* cross newlines, and the output must end with the config screen line.
        assertTrue(log.toString().matches("(?s).*MINECRAFT NAME >> " + System.getProperty("user.name") + "\n.*opened ConfigurationScreen\n"));
    }
}
