package studio.o7.megalodon.player;

/**
 * A player as the framework knows them; render events carry them to their listeners.
 */
public class GamePlayer {
}
