/*
 * Looks up the GriefDefender claim at the player's block position through the claim manager of the
 * player's world, and gives false when the flag is off or that claim is wilderness.
 */
package choco.chocofly.region;

import choco.chocofly.ChocoFly;

import com.griefdefender.api.GriefDefender;
import com.griefdefender.api.claim.Claim;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class GriefDefenderRegion {

    /**
     * Owners can fly here. Trusted users can fly only with claim.fly.others.
     */
    public static boolean isFlyRegion(Player player) {
        if (!ChocoFly.GriefDefender) {
            return false;
        }
        Location location = player.getLocation();
        Claim claim = GriefDefender.getCore().getClaimManager(location.getWorld().getUID())
                .getClaimAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
        if (claim.isWilderness()) {
            return false;
        }
        if (player.getUniqueId().equals(claim.getOwnerUniqueId())) {
            return true;
        }
        // The permission is checked before the trust list, so a trusted player without it is
        // refused.
        if (!player.hasPermission("claim.fly.others")) {
            return false;
        }
        return claim.getUserTrusts().contains(player.getUniqueId());
    }

}
