package studio.o7.megalodon.config;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

import net.kyori.adventure.key.Key;

import org.jspecify.annotations.NullMarked;
import org.jspecify.annotations.Nullable;
import org.yaml.snakeyaml.Yaml;

/**
 * A YAML document read with dotted paths, such as {@code context.world}, that walk its nested
 * mappings. A path that leads nowhere counts as missing.
 */
@NullMarked
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public final class Configuration {

    private final Map<?, ?> root;

    /**
     * Reads the YAML file; an empty file gives an empty configuration.
     */
    public static Configuration load(final Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file)) {
            final Object document = new Yaml().load(reader);
            return new Configuration(document instanceof Map<?, ?> map ? map : Map.of());
        }
    }

    public Optional<String> string(final String path) {
        return Optional.ofNullable(this.get(path)).map(String::valueOf);
    }

    /**
     * Text such as {@code megalodon:lobby}; a value without a namespace falls into {@code minecraft}.
     */
    public Optional<Key> key(final String path) {
        return this.string(path).map(Key::key);
    }

    public double f64OrElse(final String path, final double fallback) {
        return this.get(path) instanceof Number number ? number.doubleValue() : fallback;
    }

    public float f32OrElse(final String path, final float fallback) {
        return this.get(path) instanceof Number number ? number.floatValue() : fallback;
    }

    /**
     * Text in ISO-8601 form, such as {@code PT90S}.
     */
    public Duration durationOrElse(final String path, final Duration fallback) {
        return this.string(path).map(Duration::parse).orElse(fallback);
    }

    public List<String> listOrEmpty(final String path) {
        return this.get(path) instanceof List<?> list
          ? list.stream().map(String::valueOf).toList()
          : List.of();
    }

    private @Nullable Object get(final String path) {
        Object value = this.root;
        for (final String part : path.split("\\.")) {
            if (!(value instanceof Map<?, ?> map)) {
                return null;
            }
            value = map.get(part);
        }
        return value;
    }

}
