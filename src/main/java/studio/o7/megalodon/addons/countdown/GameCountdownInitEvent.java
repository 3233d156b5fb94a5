/*
 * Asynchronous Bukkit event raised for a countdown key, through which listeners supply or replace
 * the countdown's context with the setter.
 */
package studio.o7.megalodon.addons.countdown;

import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

import net.kyori.adventure.key.Key;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

public class GameCountdownInitEvent extends Event {
    private static final HandlerList HANDLER_LIST = new HandlerList();
    @Getter
    @NonNull
    private final Key countdownKey;
    @Getter
    @Setter
    @NonNull
    private GameCountdownContext context;

    public @NotNull HandlerList getHandlers() {
        return HANDLER_LIST;
    }

    public static HandlerList getHandlerList() {
        return HANDLER_LIST;
    }

    public GameCountdownInitEvent(@NonNull final Key countdownKey) {
        super(true);
        this.countdownKey = countdownKey;
    }
}
