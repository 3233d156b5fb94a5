/*
 * Exercises the addon events through one instance of each init or render event held in fields.
 * JUnit's default per-method lifecycle rebuilds these for every test, so a setter call in one test
 * never leaks into another. The tests check three things: every event reports itself as
 * asynchronous and returns its class's static handler list, each replaceable value takes a new
 * value but refuses null, and the location init event starts from a placeholder context.
 */
package studio.o7.megalodon.addons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.List;

import net.kyori.adventure.key.Key;
import net.kyori.adventure.text.Component;

import org.bukkit.event.Event;
import org.junit.jupiter.api.Test;

import studio.o7.megalodon.addons.bossbar.GameBossBarContext;
import studio.o7.megalodon.addons.bossbar.GameBossBarRenderEvent;
import studio.o7.megalodon.addons.countdown.GameCountdownContext;
import studio.o7.megalodon.addons.countdown.GameCountdownInitEvent;
import studio.o7.megalodon.addons.location.GameLocationContext;
import studio.o7.megalodon.addons.location.GameLocationInitEvent;
import studio.o7.megalodon.addons.server.GameServerContext;
import studio.o7.megalodon.addons.server.GameServerInitEvent;
import studio.o7.megalodon.addons.server.GameServerRegisterEvent;
import studio.o7.megalodon.addons.server.GameServerUnregisterEvent;
import studio.o7.megalodon.addons.server.GameServerUpdateEvent;
import studio.o7.megalodon.addons.theme.GameThemeContext;
import studio.o7.megalodon.addons.theme.GameThemeInitEvent;
import studio.o7.megalodon.bossbar.GameStaticBossBar;
import studio.o7.megalodon.player.GamePlayer;

class AddonEventsTest {

    /**
     * Shared by the events and contexts below, so comparing against it shows that the key passes
     * through unchanged.
     */
    private static final Key KEY = Key.key("megalodon", "lobby");

    /**
     * Built from a boss bar, a context holding only the key, a player and the starting title
     * "old", which the replacement test then overwrites.
     */
    private final GameBossBarRenderEvent render = new GameBossBarRenderEvent(
      new GameStaticBossBar(),
      GameBossBarContext.builder().key(KEY).build(),
      new GamePlayer(),
      Component.text("old")
    );
    private final GameCountdownInitEvent countdown = new GameCountdownInitEvent(KEY);
    private final GameLocationInitEvent location = new GameLocationInitEvent(KEY);
    /**
     * Starts from the id lobby-1, which the setter test swaps for lobby-2.
     */
    private final GameServerInitEvent server = new GameServerInitEvent("lobby-1");
    private final GameThemeInitEvent theme = new GameThemeInitEvent(GameThemeContext.builder().build());

    @Test
    void everyEventIsAsyncAndSharesItsHandlerList() {
        // The register, update and unregister events share this one context with three online
        // players; only their async flag and handler list are checked here.
        final GameServerContext context = GameServerContext.builder().id("lobby-1").onlinePlayers(3).build();
        final List<Event> events = List.of(this.render, this.countdown, this.location, this.server, this.theme,
          new GameServerRegisterEvent(context), new GameServerUpdateEvent(context), new GameServerUnregisterEvent(context));
        // The event's simple class name is the failure message, so a failing run names the event
        // that is not asynchronous.
        for (final Event event : events) {
            assertTrue(event.isAsynchronous(), event.getClass().getSimpleName());
        }
        // assertSame rather than assertEquals: each instance must return the very list its class
        // exposes statically, the Bukkit pairing by which listeners are found.
        assertSame(GameBossBarRenderEvent.getHandlerList(), this.render.getHandlers());
        assertSame(GameCountdownInitEvent.getHandlerList(), this.countdown.getHandlers());
        assertSame(GameLocationInitEvent.getHandlerList(), this.location.getHandlers());
        assertSame(GameServerInitEvent.getHandlerList(), this.server.getHandlers());
        assertSame(GameThemeInitEvent.getHandlerList(), this.theme.getHandlers());
        // The three server lifecycle events have no fields of their own, so they are reached by
        // their positions 5 to 7 in the list.
        assertSame(GameServerRegisterEvent.getHandlerList(), events.get(5).getHandlers());
        assertSame(GameServerUpdateEvent.getHandlerList(), events.get(6).getHandlers());
        assertSame(GameServerUnregisterEvent.getHandlerList(), events.get(7).getHandlers());
    }

    @Test
    void listenersReplaceValuesButNotWithNull() {
        // Each setter is followed by a getter check; the contexts use assertSame, so the event
        // must keep the given instance rather than an equal one.
        this.render.setRenderedTitle(Component.text("new"));
        assertEquals(Component.text("new"), this.render.getRenderedTitle());
        final GameCountdownContext countdownContext = GameCountdownContext.builder().key(KEY).duration(Duration.ofSeconds(5)).build();
        this.countdown.setContext(countdownContext);
        assertSame(countdownContext, this.countdown.getContext());
        final GameLocationContext locationContext = GameLocationContext.builder().key(KEY).x(4).build();
        this.location.setContext(locationContext);
        assertSame(locationContext, this.location.getContext());
        this.server.setThisServerId("lobby-2");
        assertEquals("lobby-2", this.server.getThisServerId());
        final GameThemeContext themeContext = GameThemeContext.builder().build();
        this.theme.setContext(themeContext);
        assertSame(themeContext, this.theme.getContext());

        // After the valid replacements, null is refused with NullPointerException by every setter.
        assertThrows(NullPointerException.class, () -> this.render.setRenderedTitle(null));
        assertThrows(NullPointerException.class, () -> this.countdown.setContext(null));
        assertThrows(NullPointerException.class, () -> this.location.setContext(null));
        assertThrows(NullPointerException.class, () -> this.server.setThisServerId(null));
        assertThrows(NullPointerException.class, () -> this.theme.setContext(null));
    }

    @Test
    void locationInitStartsWithAPlaceholderHoldingOnlyItsKey() {
        // With no setter called, the context made by the constructor holds the key passed in and
        // defaults elsewhere: null world key and labels, and zero x.
        final GameLocationContext placeholder = this.location.getContext();
        assertEquals(KEY, placeholder.getKey());
        assertNull(placeholder.getWorldKey());
        assertNull(placeholder.getLabels());
        assertEquals(0, placeholder.getX());
    }

}
