// Stand-in for the Paper/Bukkit server API, which no registry here serves: only what this library calls.
package org.bukkit;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.experimental.Accessors;

/**
 * A position with facing in a world; the coordinates are read as {@code x()}, {@code y()}, {@code z()}.
 */
@AllArgsConstructor
public class Location {

    @Getter
    private final World world;
    @Getter
    @Accessors(fluent = true)
    private final double x;
    @Getter
    @Accessors(fluent = true)
    private final double y;
    @Getter
    @Accessors(fluent = true)
    private final double z;
    @Getter
    private final float yaw;
    @Getter
    private final float pitch;

}
