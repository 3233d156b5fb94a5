/*
 * Holds the settings for one boss bar, loaded from a configuration section: a required title key,
 * style and color keys that fall back to defaults, and a list of label strings. The builder
 * creates instances; only the title key can change afterwards, through its setter.
 */
package studio.o7.megalodon.addons.bossbar;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import net.kyori.adventure.key.Key;

import org.jspecify.annotations.NullMarked;

import studio.o7.megalodon.config.Configuration;

@Builder
@Getter
@Setter
@NullMarked
public final class GameBossBarContext {
    private final Key key;

    private final Key styleKey;
    private final Key colorKey;

    private final List<String> labels;
    private Key titleKey;

    public static GameBossBarContext fromConfig(final Key key, final Configuration config) {
        final var builder = GameBossBarContext.builder().key(key);
        // A missing `title` stops loading with an IllegalStateException that names this context's
        // key.
        builder.titleKey = config.key("title").orElseThrow(() -> new IllegalStateException("`title` of BossBarContext `" + key.asString() + "` is null"));
        builder.styleKey = config.key("style").orElse(Key.key("megalodon", "default"));
        builder.colorKey = config.key("color").orElse(Key.key("megalodon", "gray"));
        builder.labels = config.listOrEmpty("labels");
        return builder.build();
    }
}
