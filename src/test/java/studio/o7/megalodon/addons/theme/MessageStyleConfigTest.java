/*
 * Checks how the message style builder turns its inputs into getter results: a sound key becomes a
 * master-source sound at volume and pitch 1, an empty custom prefix reads as absent, and the
 * global prefix flag stays on unless it is turned off.
 */
package studio.o7.megalodon.addons.theme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Optional;

import net.kyori.adventure.key.Key;
import net.kyori.adventure.sound.Sound;

import org.junit.jupiter.api.Test;

class MessageStyleConfigTest {

    @Test
    void soundAndPrefixFollowTheirRules() {
        final MessageStyleConfig styled = MessageStyleConfig.builder()
          .sound(Key.key("minecraft:block.note_block.pling"))
          .customPrefix("[Shop]")
          .globalPrefix(false)
          .build();
        assertEquals(Optional.of(Sound.sound(Key.key("minecraft:block.note_block.pling"), Sound.Source.MASTER, 1F, 1F)), styled.getSound());
        assertEquals(Optional.of("[Shop]"), styled.getCustomPrefix());
        assertFalse(styled.isGlobalPrefix());

        // Only customPrefix is set, and to empty text, so the sound and the flag show their
        // defaults.
        final MessageStyleConfig plain = MessageStyleConfig.builder().customPrefix("").build();
        assertEquals(Optional.empty(), plain.getSound());
        assertEquals(Optional.empty(), plain.getCustomPrefix());
        assertTrue(plain.isGlobalPrefix());
    }

}
