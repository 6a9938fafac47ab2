/*
 * Tells whether a chunk belongs to the player's own faction. The answer is false when ChocoFly's
 * FactionsUUID flag is off or the chunk is wilderness; otherwise the board's faction for the chunk
 * must be the very object the player's faction is.
 */
package choco.chocofly.region;

import choco.chocofly.ChocoFly;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FLocation;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.Chunk;
import org.bukkit.entity.Player;

public class FactionsUUIDRegion {

    public static boolean isPlayersClaim(Player player, Chunk chunk) {
        if (!ChocoFly.FactionsUUID) {
            return false;
        }
        Faction faction = Board.getInstance().getFactionAt(new FLocation(chunk));
        if (faction.isWilderness()) {
            return false;
        }
        return faction == FPlayers.getInstance().getByPlayer(player).getFaction();
    }

}
