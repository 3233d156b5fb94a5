// Stand-in for the Paper/Bukkit server API, which no registry here serves: only what this library calls.
package org.bukkit;

import net.kyori.adventure.key.Key;

/**
 * A world of the server, known by its key.
 */
public interface World {

    Key getKey();

}
