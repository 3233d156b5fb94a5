/*
 * Asynchronous Bukkit event raised for a location key, through which listeners can replace that
 * location's context with the setter.
 */
package studio.o7.megalodon.addons.location;

import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

import net.kyori.adventure.key.Key;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

@Getter
public final class GameLocationInitEvent extends Event {
    private static final HandlerList HANDLER_LIST = new HandlerList();
    @NonNull
    private final Key locationKey;
    @NonNull
    @Setter
    private GameLocationContext context;

    public @NotNull HandlerList getHandlers() {
        return HANDLER_LIST;
    }

    public static HandlerList getHandlerList() {
        return HANDLER_LIST;
    }

    public GameLocationInitEvent(@NonNull final Key locationKey) {
        super(true);
        this.locationKey = locationKey;
        // Starts with a default context that holds only the key: no world key, zero coordinates
        // and rotation, and null labels. As a result, getContext is not null even when no listener
        // sets a context.
        this.context = GameLocationContext.builder().key(locationKey).build();
    }
}
