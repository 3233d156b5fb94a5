// Stand-in for the Paper/Bukkit server API, which no registry here serves: only what this library calls.
package org.bukkit.event;

/**
 * The listeners of one event class; the server's event bus fills it, and there is none here.
 */
public class HandlerList {
}
