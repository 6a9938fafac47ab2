/*
 * Grants flight inside a GriefPrevention claim to its owner, or to a player holding
 * claim.fly.others whose trust in that claim is at build level. Claims with no owner or under
 * siege never allow flight.
 */
package choco.chocofly.region;

import choco.chocofly.ChocoFly;

import me.ryanhamshire.GriefPrevention.Claim;
import me.ryanhamshire.GriefPrevention.GriefPrevention;
import me.ryanhamshire.GriefPrevention.PlayerData;

import org.bukkit.entity.Player;

public class GriefPreventionRegion {

    public static boolean isFlyRegion(Player player) {
        if (!ChocoFly.GriefPrevention) {
            return false;
        }
        PlayerData playerData = GriefPrevention.instance.dataStore.getPlayerData(player.getUniqueId());
        // The true argument ignores height, so any Y inside the claim's area matches; lastClaim is
        // passed as a lookup hint.
        Claim claim = GriefPrevention.instance.dataStore.getClaimAt(player.getLocation(), true, playerData.lastClaim);
        if (claim == null) {
            return false;
        }
        if (claim.getOwnerID() == null) {
            return false;
        }
        // A claim under siege refuses flight even to its owner, since this runs before the owner
        // check.
        if (claim.siegeData != null) {
            return false;
        }
        // Ownership compares UUID strings, ignoring case.
        if (claim.getOwnerID().toString().equalsIgnoreCase(player.getUniqueId().toString())) {
            return true;
        }

        boolean hasClaimPermission = claim.getPermission(player.getUniqueId().toString()) != null;
        boolean hasPlayerId = player.getUniqueId() != null;
        if (!claim.getOwnerID().toString().equalsIgnoreCase(player.getUniqueId().toString())) {
            if (!hasPlayerId && !hasClaimPermission) {
                return false;
            }
            // Non-owners need both claim.fly.others and an explicit trust entry for their UUID in
            // the claim.
            if (!player.hasPermission("claim.fly.others")) {
                return false;
            }
            if (claim.getPermission(player.getUniqueId().toString()) == null) {
                return false;
            }
            String permission = claim.getPermission(player.getUniqueId().toString()).toString();
            // Only a trust level named build, in any case, grants flight; any other level falls
            // through to false.
            if (permission.equalsIgnoreCase("build")) {
                return true;
            }
        }

        return false;
    }

}
