/*
 * Checks how each context kind is built from YAML or from a live location. Each test writes its
 * YAML text to a config.yml in a temporary folder and loads it through Configuration, so parsing
 * runs as it does in real use. The cases cover full input, the defaults taken for missing keys,
 * and the IllegalStateException thrown when a required key is absent.
 */
package studio.o7.megalodon.addons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;

import net.kyori.adventure.key.Key;
import net.kyori.adventure.text.format.TextColor;

import org.bukkit.Location;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import studio.o7.megalodon.addons.bossbar.GameBossBarContext;
import studio.o7.megalodon.addons.countdown.GameCountdownContext;
import studio.o7.megalodon.addons.location.GameLocationContext;
import studio.o7.megalodon.addons.theme.GameThemeContext;
import studio.o7.megalodon.config.Configuration;

class ContextsTest {

    private static final Key KEY = Key.key("megalodon", "lobby");

    @TempDir
    Path folder;

    /**
     * Writes the text and loads the path that writeString returns; the temporary folder is fresh
     * for each test method, so tests never see each other's files.
     */
    private Configuration yaml(final String text) throws IOException {
        return Configuration.load(Files.writeString(this.folder.resolve("config.yml"), text));
    }

    @Test
    void bossBarReadsAllKeysAndNeedsATitle() throws IOException {
        // Every key here is namespaced text that Configuration.key turns into a Key, and the YAML
        // flow list becomes the labels as strings.
        final GameBossBarContext full = GameBossBarContext.fromConfig(KEY, this.yaml("""
          title: megalodon:title
          style: megalodon:bold
          color: megalodon:red
          labels: [lobby, hub]
          """));
        assertEquals(Key.key("megalodon:title"), full.getTitleKey());
        assertEquals(Key.key("megalodon:bold"), full.getStyleKey());
        assertEquals(Key.key("megalodon:red"), full.getColorKey());
        assertEquals(List.of("lobby", "hub"), full.getLabels());

        // With only a title, style falls back to megalodon:default, color to megalodon:gray, and
        // labels to an empty list rather than null.
        final GameBossBarContext plain = GameBossBarContext.fromConfig(KEY, this.yaml("title: megalodon:title"));
        assertEquals(Key.key("megalodon:default"), plain.getStyleKey());
        assertEquals(Key.key("megalodon:gray"), plain.getColorKey());
        assertEquals(List.of(), plain.getLabels());

        // A missing title gives an IllegalStateException whose message names the context's key,
        // megalodon:lobby, so the error points at the failing entry.
        final Configuration untitled = this.yaml("style: megalodon:bold");
        final IllegalStateException error = assertThrows(IllegalStateException.class, () -> GameBossBarContext.fromConfig(KEY, untitled));
        assertTrue(error.getMessage().contains("megalodon:lobby"), error.getMessage());
    }

    @Test
    void countdownReadsDurationOrTakesTwoMinutes() throws IOException {
        // PT90S parses as 90 seconds, and a file without a duration key yields the two-minute
        // default.
        assertEquals(Duration.ofSeconds(90), GameCountdownContext.fromConfig(KEY, this.yaml("duration: PT90S")).getDuration());
        assertEquals(Duration.ofMinutes(2), GameCountdownContext.fromConfig(KEY, this.yaml("other: 1")).getDuration());
    }

    @Test
    void locationReadsItsContextSection() throws IOException {
        // The location keys sit under context and are read through dotted paths; YAML gives 64 and
        // -3 as integers, which the number readers widen to double and float.
        final GameLocationContext full = GameLocationContext.fromConfig(KEY, this.yaml("""
          context:
            world: minecraft:overworld
            x: 1.5
            y: 64
            z: -3
            yaw: 90.5
            pitch: -10
            labels: [spawn]
          """));
        assertEquals(Key.key("minecraft:overworld"), full.getWorldKey());
        assertEquals(1.5, full.getX());
        assertEquals(64, full.getY());
        assertEquals(-3, full.getZ());
        assertEquals(90.5F, full.getYaw());
        assertEquals(-10F, full.getPitch());
        assertEquals(List.of("spawn"), full.getLabels());

        // Only the world is required; the five coordinates are checked together through their sum,
        // which is zero when each takes the zero default.
        final GameLocationContext bare = GameLocationContext.fromConfig(KEY, this.yaml("context: {world: minecraft:overworld}"));
        assertEquals(0, bare.getX() + bare.getY() + bare.getZ() + bare.getYaw() + bare.getPitch());
        assertEquals(List.of(), bare.getLabels());

        // Here world sits at the top level instead of under context, so context.world is missing
        // and building fails.
        final Configuration worldless = this.yaml("world: minecraft:overworld");
        assertThrows(IllegalStateException.class, () -> GameLocationContext.fromConfig(KEY, worldless));
    }

    @Test
    void locationFromALiveLocationKeepsLabelsNull() {
        // World has the single method getKey, so a lambda serves as the world; the position is 1,
        // 2, 3 with yaw 45 and pitch 10.
        final Location location = new Location(() -> Key.key("minecraft:nether"), 1, 2, 3, 45, 10);
        final GameLocationContext context = GameLocationContext.fromLocation(KEY, location);
        assertEquals(Key.key("minecraft:nether"), context.getWorldKey());
        assertEquals(List.of(1.0, 2.0, 3.0), List.of(context.getX(), context.getY(), context.getZ()));
        assertEquals(45F, context.getYaw());
        assertEquals(10F, context.getPitch());
        // Unlike the YAML path, which yields an empty list, a context built from a live location
        // leaves labels null.
        assertNull(context.getLabels());
    }

    @Test
    void themeReadsHexColorsAndPrefix() throws IOException {
        // The hex colors are quoted strings; red is given as a plain word rather than hex and ends
        // up null, as does gold, which is absent altogether.
        final GameThemeContext theme = GameThemeContext.fromConfig(this.yaml("""
          prefix: megalodon:shop
          primary: "#ff8800"
          secondary: "#0000ff"
          colors:
            lightBlue: "#55ccff"
            red: red
          """));
        assertEquals(Key.key("megalodon:shop"), theme.getPrefix());
        assertEquals(TextColor.color(0xff8800), theme.getPrimary());
        assertEquals(TextColor.color(0x0000ff), theme.getSecondary());
        assertEquals(TextColor.color(0x55ccff), theme.getLightBlue());
        assertNull(theme.getRed());
        assertNull(theme.getGold());

        // An empty file loads as an empty map, so the prefix falls back to megalodon:prefix.
        assertEquals(Key.key("megalodon:prefix"), GameThemeContext.fromConfig(this.yaml("")).getPrefix());
    }

}
