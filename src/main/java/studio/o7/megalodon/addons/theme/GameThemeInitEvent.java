/*
 * Bukkit event carrying a GameThemeContext that listeners may replace. The setter's null check
 * rejects a null context.
 */
package studio.o7.megalodon.addons.theme;

import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

public final class GameThemeInitEvent extends Event {

    private static final HandlerList HANDLER_LIST = new HandlerList();

    @Getter
    @Setter
    @NonNull
    private GameThemeContext context;

    public GameThemeInitEvent(@NonNull GameThemeContext context) {
        // Passing true marks the event asynchronous, and Bukkit throws if it is fired on the main
        // server thread.
        super(true);

        this.context = context;
    }

    @Override
    public @NotNull HandlerList getHandlers() {
        return HANDLER_LIST;
    }

    /**
     * Bukkit requires this static accessor to register listeners, and it returns the shared list.
     */
    public static HandlerList getHandlerList() {
        return HANDLER_LIST;
    }

}
