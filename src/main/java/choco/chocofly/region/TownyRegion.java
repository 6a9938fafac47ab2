/*
 * Allows flight only in a town block of the player's own town; with the Towny flag off, or with no
 * town block or resident record for the location, the answer is false.
 */
package choco.chocofly.region;

import choco.chocofly.ChocoFly;

import com.palmergames.bukkit.towny.TownyAPI;
import com.palmergames.bukkit.towny.object.Resident;
import com.palmergames.bukkit.towny.object.Town;
import com.palmergames.bukkit.towny.object.TownBlock;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class TownyRegion {

    public static boolean isPlayerClaim(Player player, Location location) {
        if (!ChocoFly.Towny) {
            return false;
        }
        TownBlock townBlock = TownyAPI.getInstance().getTownBlock(location);
        Resident resident = TownyAPI.getInstance().getResident(player);
        if (townBlock == null || resident == null) {
            return false;
        }
        Town town = townBlock.getTownOrNull();
        // Without the null check a resident with no town would match a town block that has no
        // town.
        return town != null && town == resident.getTownOrNull();
    }

}
