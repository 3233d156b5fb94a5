/*
 * Style for a message: a text color, an optional sound key, an optional custom prefix, and a flag
 * for the global prefix that defaults to true.
 */
package studio.o7.megalodon.addons.theme;

import java.util.Optional;

import lombok.Builder;
import lombok.Getter;

import net.kyori.adventure.key.Key;
import net.kyori.adventure.sound.Sound;
import net.kyori.adventure.text.format.TextColor;

import org.jspecify.annotations.Nullable;

@Builder
@Getter
public final class MessageStyleConfig {

    /**
     * No default is set, so color is null unless the builder sets it.
     */
    private final TextColor color;

    @Nullable
    private final Key sound;

    @Nullable
    private final String customPrefix;

    @Builder.Default
    private final boolean globalPrefix = true;

    /**
     * Because this getter is written by hand, Lombok generates none for sound. It wraps the key as
     * a MASTER-source sound at volume 1 and pitch 1, or returns empty when no key is set.
     */
    public Optional<Sound> getSound() {
        return Optional.ofNullable(this.sound)
          .map(key -> Sound.sound(key, Sound.Source.MASTER, 1.0F, 1.0F));
    }

    /**
     * An empty string is treated the same as null, so "" yields an empty Optional.
     */
    public Optional<String> getCustomPrefix() {
        return Optional.ofNullable(this.customPrefix).filter(s -> !s.isEmpty());
    }

}
