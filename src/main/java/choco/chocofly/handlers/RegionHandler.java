/*
 * Decides whether a player may fly where they stand by asking each detected protection plugin in
 * turn, granting flight as soon as one says yes. Each check is guarded by the flag registerPlugins
 * set, and && short-circuits, so an undetected plugin's region class is never called.
 */
package choco.chocofly.handlers;

import choco.chocofly.ChocoFly;
import choco.chocofly.region.FactionsUUIDRegion;
import choco.chocofly.region.GriefDefenderRegion;
import choco.chocofly.region.GriefPreventionRegion;
import choco.chocofly.region.ProtectionStonesRegion;
import choco.chocofly.region.RedProtectRegion;
import choco.chocofly.region.TownyRegion;

import org.bukkit.entity.Player;

public class RegionHandler {

    /**
     * Any match returns true, so the order only decides which plugins get queried, not the answer.
     */
    public boolean canFly(Player player) {
        /*ProtectionStones*/
        if (ChocoFly.ProtectionStones && ProtectionStonesRegion.isFlyRegion(player)) {
            return true;
        }
        /*GriefPrevention*/
        if (ChocoFly.GriefPrevention && GriefPreventionRegion.isFlyRegion(player)) {
            return true;
        }
        /*GriefDefender*/
        if (ChocoFly.GriefDefender && GriefDefenderRegion.isFlyRegion(player)) {
            return true;
        }
        /*Factions*/
        if (ChocoFly.FactionsUUID && FactionsUUIDRegion.isPlayersClaim(player, player.getLocation().getChunk())) {
            return true;
        }
        /*Towny*/
        if (ChocoFly.Towny && TownyRegion.isPlayerClaim(player, player.getLocation())) {
            return true;
        }
        /*RedProtect*/
        if (ChocoFly.RedProtect && RedProtectRegion.isFlyRegion(player)) {
            return true;
        }

        // No detected plugin, or none granting, means no flight.
        return false;
    }


}
