/*
 * Immutable holder for a server id plus its online and maximum player counts, created through a
 * Lombok builder.
 */
package studio.o7.megalodon.addons.server;

import lombok.Builder;
import lombok.Getter;

import org.jspecify.annotations.NullMarked;

@Builder
@Getter
@NullMarked
public final class GameServerContext {

    private final String id;
    private final int onlinePlayers;
    private final int maxPlayers;

}
