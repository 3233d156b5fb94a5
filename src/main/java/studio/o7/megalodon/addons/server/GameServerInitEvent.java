/*
 * Bukkit event that carries a server id which listeners may change. The setter replaces the id,
 * and the getter returns whatever value was set last.
 */
package studio.o7.megalodon.addons.server;

import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

public final class GameServerInitEvent extends Event {

    private static final HandlerList HANDLER_LIST = new HandlerList();

    @Getter
    @Setter
    @NonNull
    private String thisServerId;

    public GameServerInitEvent(@NonNull String serverId) {
        // Passing true marks the event asynchronous, and Bukkit refuses to fire it from the main
        // server thread.
        super(true);

        this.thisServerId = serverId;
    }

    @Override
    public @NotNull HandlerList getHandlers() {
        return HANDLER_LIST;
    }

    /**
     * Bukkit looks this static method up when registering listeners. It returns the same shared
     * list as getHandlers.
     */
    public static HandlerList getHandlerList() {
        return HANDLER_LIST;
    }

}
