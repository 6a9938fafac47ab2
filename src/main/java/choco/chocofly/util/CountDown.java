/*
 * Times come from System.currentTimeMillis, so cooldowns follow the wall clock, not server ticks;
 * entries stay in the map after they run out, so contains keeps reporting them until remove.
 */
package choco.chocofly.util;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.entity.Player;

/**
 * Per-player cooldowns, kept as the time each one ends. isCoolDown starts one unless one runs.
 */
public class CountDown {

    private HashMap<UUID, Long> endTimes = new HashMap<>();

    public boolean isCoolDown(Player player, int seconds) {
        if (getTimeLeft(player.getUniqueId()) > 0) {
            return true;
        }
        endTimes.put(player.getUniqueId(), System.currentTimeMillis() + seconds * 1000L);
        return false;
    }

    public long getTimeLeft(UUID id) {
        Long end = endTimes.get(id);
        if (end == null) {
            return 0;
        }
        // Rounds up to whole seconds: 1500 ms left gives 2499 / 1000 = 2, and an end already
        // passed gives 0 or less, which Math.max clamps to 0.
        return Math.max(0, (end - System.currentTimeMillis() + 999) / 1000);
    }

    public boolean contains(UUID id) {
        return endTimes.containsKey(id);
    }

    public void remove(UUID id) {
        endTimes.remove(id);
    }

}
