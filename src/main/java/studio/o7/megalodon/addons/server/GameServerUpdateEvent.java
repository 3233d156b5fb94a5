/*
 * Bukkit event carrying a read-only GameServerContext that listeners receive unchanged.
 */
package studio.o7.megalodon.addons.server;

import lombok.Getter;
import lombok.NonNull;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

public final class GameServerUpdateEvent extends Event {

    private static final HandlerList HANDLER_LIST = new HandlerList();

    @Getter
    @NonNull
    private final GameServerContext context;

    public GameServerUpdateEvent(@NonNull GameServerContext context) {
        // Passing true makes the event asynchronous, and Bukkit refuses to fire it on the main
        // server thread.
        super(true);

        this.context = context;
    }

    @Override
    public @NotNull HandlerList getHandlers() {
        return HANDLER_LIST;
    }

    /**
     * Bukkit calls this static method when registering listeners. It shares one list with
     * getHandlers.
     */
    public static HandlerList getHandlerList() {
        return HANDLER_LIST;
    }

}
