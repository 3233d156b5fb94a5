/*
 * Bukkit event wrapping a fixed GameServerContext. The context cannot be swapped after
 * construction, so listeners only read it.
 */
package studio.o7.megalodon.addons.server;

import lombok.Getter;
import lombok.NonNull;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

public final class GameServerRegisterEvent extends Event {

    private static final HandlerList HANDLER_LIST = new HandlerList();

    @Getter
    @NonNull
    private final GameServerContext context;

    public GameServerRegisterEvent(@NonNull GameServerContext context) {
        // Passing true makes the event asynchronous, and Bukkit rejects firing it on the main
        // server thread.
        super(true);

        this.context = context;
    }

    @Override
    public @NotNull HandlerList getHandlers() {
        return HANDLER_LIST;
    }

    /**
     * Bukkit needs this static accessor to register listeners. It returns the same list that
     * getHandlers does.
     */
    public static HandlerList getHandlerList() {
        return HANDLER_LIST;
    }

}
