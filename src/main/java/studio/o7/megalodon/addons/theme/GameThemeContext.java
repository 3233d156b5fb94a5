/*
 * Holds a theme made of a prefix key, a primary and a secondary color, and a palette of named
 * colors. fromConfig builds one from a Configuration by reading one key per field, with palette
 * entries nested under "colors.". Each string found is parsed as a hex color. A field whose entry
 * is absent or unparsable stays null, except the prefix, which keeps its default key.
 */
package studio.o7.megalodon.addons.theme;

import java.util.Optional;

import lombok.Builder;
import lombok.Getter;

import net.kyori.adventure.key.Key;
import net.kyori.adventure.text.format.TextColor;

import studio.o7.megalodon.config.Configuration;

@Builder
@Getter
public final class GameThemeContext {

    /**
     * Builder.Default makes the builder fall back to this key when prefix is never set. Without
     * it, Lombok's builder would ignore the initializer.
     */
    @Builder.Default
    private final Key prefix = Key.key("megalodon", "prefix");

    /**
     * These fields have no default, so any color the builder is not given stays null and its
     * getter returns null.
     */
    private final TextColor primary;
    private final TextColor secondary;

    private final TextColor black;
    private final TextColor white;
    private final TextColor lightGray;
    private final TextColor gray;
    private final TextColor brown;
    private final TextColor red;
    private final TextColor orange;
    private final TextColor yellow;
    private final TextColor lime;
    private final TextColor green;
    private final TextColor cyan;
    private final TextColor lightBlue;
    private final TextColor blue;
    private final TextColor purple;
    private final TextColor magenta;
    private final TextColor pink;

    /**
     * These palette entries are read from "colors." keys in the same way as the basic colors
     * above.
     */
    private final TextColor gold;
    private final TextColor iron;
    private final TextColor netherite;
    private final TextColor redstone;
    private final TextColor copper;
    private final TextColor emerald;
    private final TextColor diamond;
    private final TextColor lapis;
    private final TextColor amethyst;

    /**
     * The builder is filled field by field and built once at the end, so entries missing from the
     * config fall through to the field defaults.
     */
    public static GameThemeContext fromConfig(final Configuration config) {
        final GameThemeContextBuilder builder = GameThemeContext.builder();

        // The prefix is read as a Key rather than a string. When the entry is absent, ifPresent
        // skips the setter and the builder default survives.
        config.key("prefix").ifPresent(builder::prefix);
        // ifPresent calls the setter only when a color was found and parsed, so a missing entry
        // never writes an explicit null.
        colorFromConfig(config, "primary").ifPresent(builder::primary);
        colorFromConfig(config, "secondary").ifPresent(builder::secondary);

        // Palette keys are prefixed with "colors.", for example "colors.lightGray" fills
        // lightGray.
        colorFromConfig(config, "colors.black").ifPresent(builder::black);
        colorFromConfig(config, "colors.white").ifPresent(builder::white);
        colorFromConfig(config, "colors.lightGray").ifPresent(builder::lightGray);
        colorFromConfig(config, "colors.gray").ifPresent(builder::gray);
        colorFromConfig(config, "colors.brown").ifPresent(builder::brown);
        colorFromConfig(config, "colors.red").ifPresent(builder::red);
        colorFromConfig(config, "colors.orange").ifPresent(builder::orange);
        colorFromConfig(config, "colors.yellow").ifPresent(builder::yellow);
        colorFromConfig(config, "colors.lime").ifPresent(builder::lime);
        colorFromConfig(config, "colors.green").ifPresent(builder::green);
        colorFromConfig(config, "colors.cyan").ifPresent(builder::cyan);
        colorFromConfig(config, "colors.lightBlue").ifPresent(builder::lightBlue);
        colorFromConfig(config, "colors.blue").ifPresent(builder::blue);
        colorFromConfig(config, "colors.purple").ifPresent(builder::purple);
        colorFromConfig(config, "colors.magenta").ifPresent(builder::magenta);
        colorFromConfig(config, "colors.pink").ifPresent(builder::pink);

        colorFromConfig(config, "colors.gold").ifPresent(builder::gold);
        colorFromConfig(config, "colors.iron").ifPresent(builder::iron);
        colorFromConfig(config, "colors.netherite").ifPresent(builder::netherite);
        colorFromConfig(config, "colors.redstone").ifPresent(builder::redstone);
        colorFromConfig(config, "colors.copper").ifPresent(builder::copper);
        colorFromConfig(config, "colors.emerald").ifPresent(builder::emerald);
        colorFromConfig(config, "colors.diamond").ifPresent(builder::diamond);
        colorFromConfig(config, "colors.lapis").ifPresent(builder::lapis);
        colorFromConfig(config, "colors.amethyst").ifPresent(builder::amethyst);

        // Building happens after all optional setters have run, so each field holds either its
        // config value or its default.
        return builder.build();
    }

    private static Optional<TextColor> colorFromConfig(
        final Configuration config,
        final String key
    ) {
        // TextColor.fromHexString returns null for text that is not a hex color. For example,
        // "#55FF55" gives a color, but "green" gives null, which map turns into an empty Optional,
        // so a malformed value acts like a missing one.
        return config.string(key).map(TextColor::fromHexString);
    }

}
