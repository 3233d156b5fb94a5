/*
 * Bukkit event raised asynchronously when a boss bar title is rendered for one player. It carries
 * the bar, its context and the player, and listeners can swap the rendered title through its
 * setter. Every instance returns the one static handler list that Bukkit uses to register
 * listeners.
 */
package studio.o7.megalodon.addons.bossbar;

import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

import net.kyori.adventure.text.Component;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.jetbrains.annotations.NotNull;

import studio.o7.megalodon.bossbar.GameStaticBossBar;
import studio.o7.megalodon.player.GamePlayer;

@Getter
public final class GameBossBarRenderEvent extends Event {
    private static final HandlerList HANDLER_LIST = new HandlerList();
    private final GameStaticBossBar bossBar;
    private final GameBossBarContext context;
    private final GamePlayer player;
    @NonNull
    @Setter
    private Component renderedTitle;

    public @NotNull HandlerList getHandlers() {
        return HANDLER_LIST;
    }

    public static HandlerList getHandlerList() {
        return HANDLER_LIST;
    }


    public GameBossBarRenderEvent(@NonNull final GameStaticBossBar bossBar, @NonNull final GameBossBarContext context, @NonNull final GamePlayer player, @NonNull final Component renderedTitle) {
        // Passing true marks the event as asynchronous, so Bukkit expects it to be called off the
        // main server thread.
        super(true);
        this.bossBar = bossBar;
        this.context = context;
        this.player = player;
        this.renderedTitle = renderedTitle;
    }
}
