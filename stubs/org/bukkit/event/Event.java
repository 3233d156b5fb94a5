// Stand-in for the Paper/Bukkit server API, which no registry here serves: only what this library calls.
package org.bukkit.event;

/**
 * Base of every event; it only remembers whether it is fired off the main server thread.
 */
public abstract class Event {

    private final boolean async;

    protected Event(final boolean isAsync) {
        this.async = isAsync;
    }

    public final boolean isAsynchronous() {
        return this.async;
    }

    public abstract HandlerList getHandlers();

}
