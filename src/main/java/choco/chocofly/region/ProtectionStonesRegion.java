/*
 * Grants flight inside a ProtectionStones region to its owners, and to its members only when they
 * hold claim.fly.others, logging the deciding list when debug is on.
 */
package choco.chocofly.region;

import choco.chocofly.ChocoFly;
import choco.chocofly.util.Utils;

import dev.espi.protectionstones.PSRegion;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class ProtectionStonesRegion {

    public static boolean isFlyRegion(Player player) {
        if (!ChocoFly.ProtectionStones) {
            return false;
        }
        PSRegion region = PSRegion.fromLocation(player.getLocation());
        // No region at the player's location means no flight.
        if (region == null) {
            debug("chocofly ps no region");
            return false;
        }
        if (region.getOwners().contains(player.getUniqueId())) {
            debug("chocofly ps owners", region.getOwners());
            return true;
        }
        // Owners return before this check; members need the permission.
        if (!player.hasPermission("claim.fly.others")) {
            return false;
        }
        if (region.getMembers().contains(player.getUniqueId())) {
            debug("chocofly ps members", region.getMembers());
            return true;
        }
        return false;
    }

    /**
     * Logs the message, then one line per UUID: the player's name when online, otherwise the raw
     * UUID. Does nothing unless ChocoFly.debug is set.
     */
    public static void debug(String message, ArrayList<UUID> idList) {
        if (ChocoFly.debug) {
            Utils.log(message);
            for (UUID id : idList) {
                Player listed = Bukkit.getPlayer(id);
                Utils.log(listed != null ? listed.getName() : id.toString());
            }
        }
    }

    public static void debug(String message) {
        if (ChocoFly.debug) {
            Utils.log(message);
        }
    }

}
