/*
 * Holds how long one countdown lasts under its key, read from a configuration section through the
 * builder.
 */
package studio.o7.megalodon.addons.countdown;

import java.time.Duration;

import lombok.Builder;
import lombok.Getter;

import net.kyori.adventure.key.Key;

import org.jspecify.annotations.NullMarked;

import studio.o7.megalodon.config.Configuration;

@NullMarked
@Builder
@Getter
public final class GameCountdownContext {
    private final Key key;

    private final Duration duration;

    public static GameCountdownContext fromConfig(final Key key, final Configuration config) {
        final var builder = GameCountdownContext.builder().key(key);
        // If `duration` is absent, the countdown lasts two minutes.
        builder.duration = config.durationOrElse("duration", Duration.ofMinutes(2));
        return builder.build();
    }
}
