package studio.o7.megalodon.bossbar;

/**
 * A boss bar that the framework shows; render events carry it to their listeners.
 */
public class GameStaticBossBar {
}
