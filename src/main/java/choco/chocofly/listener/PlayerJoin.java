/*
 * Puts claimfly back in force after a login for players the fly handler still holds: enableFly
 * turns flight on again where plugin.region.canFly allows it, and elsewhere disableFly drops the
 * player and sends the off notice.
 */
package choco.chocofly.listener;

import choco.chocofly.ChocoFly;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {

    ChocoFly plugin;

    public PlayerJoin(ChocoFly plugin) {
        this.plugin = plugin;
    }

    // The server resets flight at login.
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        if (!plugin.getFlyHandler().contains(player)) {
            return;
        }
        if (plugin.region.canFly(player)) {
            plugin.getFlyHandler().enableFly(player);
        } else {
            plugin.getFlyHandler().disableFly(player);
        }
    }

}
