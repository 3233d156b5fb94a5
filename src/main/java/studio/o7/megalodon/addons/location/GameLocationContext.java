/*
 * Describes a named position in a world: its world key, coordinates, yaw, pitch and labels. It is
 * built either from a live Bukkit Location or from a configuration section under `context.`, and
 * cannot change once built.
 */
package studio.o7.megalodon.addons.location;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import net.kyori.adventure.key.Key;

import org.bukkit.Location;

import studio.o7.megalodon.config.Configuration;

@Builder
@Getter
@Slf4j
public final class GameLocationContext {
    private final Key key;

    private final Key worldKey;
    private final double x;
    private final double y;
    private final double z;
    private final float yaw;
    private final float pitch;

    private final List<String> labels;

    /**
     * Copies the coordinates and rotation and takes the world's key, but leaves labels unset, so
     * they are null. The location must have a world, or the getKey call throws a
     * NullPointerException.
     */
    public static GameLocationContext fromLocation(final Key key, final Location location) {
        final var builder = GameLocationContext.builder().key(key);
        builder.x = location.x();
        builder.y = location.y();
        builder.z = location.z();
        builder.yaw = location.getYaw();
        builder.pitch = location.getPitch();
        builder.worldKey = location.getWorld().getKey();
        return builder.build();
    }

    public static GameLocationContext fromConfig(final Key key, final Configuration config) {
        final var builder = GameLocationContext.builder().key(key);
        // Only the world key is required; a missing coordinate becomes 0.
        builder.worldKey = config.key("context.world").orElseThrow(() -> new IllegalStateException("`context.world` of LocationContext `" + key.asString() + "` is null"));

        builder.x = config.f64OrElse("context.x", 0);
        // A zero is still accepted and only logs a warning, because a missing value and a literal
        // 0 give the same result. For example, an absent `context.y` logs a warning and sets y =
        // 0.
        if (builder.x == 0) {
            log.warn("`context.x` of LocationContext `{}` is zero. Intended?", key.asString());
        }
        builder.y = config.f64OrElse("context.y", 0);
        if (builder.y == 0) {
            log.warn("`context.y` of LocationContext `{}` is zero. Intended?", key.asString());
        }
        builder.z = config.f64OrElse("context.z", 0);
        if (builder.z == 0) {
            log.warn("`context.z` of LocationContext `{}` is zero. Intended?", key.asString());
        }

        // Yaw and pitch also default to 0, but they log no warning.
        builder.yaw = config.f32OrElse("context.yaw", 0);
        builder.pitch = config.f32OrElse("context.pitch", 0);

        builder.labels = config.listOrEmpty("context.labels");

        return builder.build();
    }
}
