/*
 * Takes claimfly from a player who hits another player. Unless both the damager and the damaged
 * entity are players, the handler returns at once, and only an attacker the fly handler holds goes
 * through disableFly, which also sends the off notice.
 */
package choco.chocofly.listener;

import choco.chocofly.ChocoFly;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class EntityDamage implements Listener {

    ChocoFly plugin;

    public EntityDamage(ChocoFly plugin) {
        this.plugin = plugin;
    }

    // No attacking players from the air.
    @EventHandler
    public void onEntityDamage(EntityDamageByEntityEvent event) {
        if (!(event.getDamager() instanceof Player) || !(event.getEntity() instanceof Player)) {
            return;
        }
        Player attacker = (Player) event.getDamager();
        if (plugin.getFlyHandler().contains(attacker)) {
            plugin.getFlyHandler().disableFly(attacker);
        }
    }

}
