/*
 * Grants flight inside a RedProtect region to leaders, admins and anyone with
 * redprotect.flag.bypass.build, and to plain members only when they also hold claim.fly.others.
 */
package choco.chocofly.region;

import br.net.fabiozumbi12.RedProtect.Bukkit.RedProtect;
import br.net.fabiozumbi12.RedProtect.Bukkit.Region;

import choco.chocofly.ChocoFly;

import org.bukkit.entity.Player;

public class RedProtectRegion {

    public static boolean isFlyRegion(Player player) {
        if (!ChocoFly.RedProtect) {
            return false;
        }
        Region region = RedProtect.get().getAPI().getRegion(player.getLocation());
        // RedProtect's role checks take the UUID as a string.
        String uuid = player.getUniqueId().toString();

        // Outside any region even the bypass permission grants nothing, because this check comes
        // first.
        if (region == null) {
            return false;
        }
        //is leader
        if (region.isLeaderByUUID(uuid)) {
            return true;
        }
        //is admin
        if (region.isAdminByUUID(uuid)) {
            return true;
        }
        //can bypass build
        if (player.hasPermission("redprotect.flag.bypass.build")) {
            return true;
        }

        if (!player.hasPermission("claim.fly.others")) {
            return false;
        }
        //is member
        if (region.isMember(uuid)) {
            return true;
        }

        return false;
    }

}
