/*
 * Chooses a context factory by the first argument, builds that context from the loaded file, then
 * reflects over the context's instance fields to print each one as name and value.
 */
package studio.o7.megalodon.example;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Path;

import net.kyori.adventure.key.Key;
import net.kyori.adventure.text.format.TextColor;

import studio.o7.megalodon.addons.bossbar.GameBossBarContext;
import studio.o7.megalodon.addons.countdown.GameCountdownContext;
import studio.o7.megalodon.addons.location.GameLocationContext;
import studio.o7.megalodon.addons.theme.GameThemeContext;
import studio.o7.megalodon.config.Configuration;

/**
 * Loads a YAML file and prints the context that one kind builds from it, a value per line.
 * Arguments: {@code bossbar|countdown|location KEY FILE}, or {@code theme FILE}.
 */
public final class ContextExample {

    public static void main(final String[] args) throws Exception {
        // && binds tighter than ||, so fewer than two arguments always fails, and exactly two
        // fails unless the kind is theme; every other kind needs a key as well.
        if (args.length < 2 || args.length < 3 && !args[0].equals("theme")) {
            System.err.println("usage: bossbar|countdown|location KEY FILE, or theme FILE");
            System.exit(2);
        }
        // The file is always the last argument, which fits both argument counts; a read failure
        // happens before the try and escapes main as an IOException.
        final Configuration config = Configuration.load(Path.of(args[args.length - 1]));
        try {
            final Object context = switch (args[0]) {
                case "bossbar" -> GameBossBarContext.fromConfig(Key.key(args[1]), config);
                case "countdown" -> GameCountdownContext.fromConfig(Key.key(args[1]), config);
                case "location" -> GameLocationContext.fromConfig(Key.key(args[1]), config);
                case "theme" -> GameThemeContext.fromConfig(config);
                default -> throw new IllegalArgumentException("unknown kind `" + args[0] + "`");
            };
            // Static fields are skipped; a TextColor value prints as hex text and anything else
            // through its toString.
            for (final Field field : context.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    final Object value = field.get(context);
                    System.out.println(field.getName() + ": " + (value instanceof TextColor color ? color.asHexString() : value));
                }
            }
        } catch (final IllegalStateException | IllegalArgumentException e) {
            // A missing required key or an unknown kind ends with the message and exit code 1,
            // kept apart from code 2 for usage errors.
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }

}
