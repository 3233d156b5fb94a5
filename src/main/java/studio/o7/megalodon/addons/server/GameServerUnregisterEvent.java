/*
 * Bukkit event holding one final GameServerContext. Listeners can read it but have no setter to
 * replace it.
 */
package studio.o7.megalodon.addons.server;

import lombok.Getter;
import lombok.NonNull;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

public final class GameServerUnregisterEvent extends Event {

    private static final HandlerList HANDLER_LIST = new HandlerList();

    @Getter
    @NonNull
    private final GameServerContext context;

    public GameServerUnregisterEvent(@NonNull GameServerContext context) {
        // Passing true marks the event asynchronous, so Bukkit throws if it is fired from the main
        // server thread.
        super(true);

        this.context = context;
    }

    @Override
    public @NotNull HandlerList getHandlers() {
        return HANDLER_LIST;
    }

    /**
     * Bukkit finds this static method when listeners register. It returns the list that
     * getHandlers also returns.
     */
    public static HandlerList getHandlerList() {
        return HANDLER_LIST;
    }

}
