/*
 * Revokes claim flight when a flying player moves into a block position where no detected region
 * allows it, and gives them slow falling on the way down.
 */
package choco.chocofly.listener;

import choco.chocofly.ChocoFly;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerMove implements Listener {

    ChocoFly plugin;

    public PlayerMove(ChocoFly plugin) {
        this.plugin = plugin;
    }

    /**
     * LOWEST priority runs this before other listeners of the event. Exits go cheapest first:
     * empty fly set, non-flyer, same block, bypass, and only then the region lookups.
     */
    @EventHandler(priority = EventPriority.LOWEST)
    public void onPlayerMove(PlayerMoveEvent event) {
        if (plugin.getFlyHandler().size() < 1) {
            return;
        }
        if (!plugin.getFlyHandler().contains(event.getPlayer())) {
            return;
        }
        if (!isMoving(event, event.getPlayer())) {
            return;
        }
        Player player = event.getPlayer();
        if (plugin.getFlyHandler().bypassFly(player)) {
            return;
        }
        if (!plugin.region.canFly(player)) {
            disableFly(player);
        }
    }

    /**
     * Scratch values overwritten on each isMoving call; nothing in this class reads them
     * elsewhere.
     */
    int fromX, fromY, fromZ, toX, toY, toZ;

    /**
     * Compares block coordinates only, so turning the head or moving inside a block skips the
     * region check: x 10.2 to 10.9 stays in block 10, while 10.9 to 11.1 crosses into block 11 and
     * counts.
     */
    boolean isMoving(PlayerMoveEvent event, Player player) {
        fromX = event.getFrom().getBlockX();
        fromZ = event.getFrom().getBlockZ();
        fromY = event.getFrom().getBlockY();
        toX = event.getTo().getBlockX();
        toZ = event.getTo().getBlockZ();
        toY = event.getTo().getBlockY();

        if (toX == fromX && toZ == fromZ && toY == fromY) {
            return false;
        }
        return true;
    }

    void disableFly(Player player) {
        plugin.getFlyHandler().disableFly(player);
        giveSlowFalling(player);
    }

    void giveSlowFalling(Player player) {
        if (PotionEffectType.SLOW_FALLING != null) {
            // Amplifier 50 is effect level 51; the length is ChocoFly.slowFallingDuration ticks.
            player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, ChocoFly.slowFallingDuration, 50));
        }
    }

}
