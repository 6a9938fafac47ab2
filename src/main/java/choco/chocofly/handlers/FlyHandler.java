package choco.chocofly.handlers;

import choco.chocofly.ChocoFly;
import choco.chocofly.util.Utils;

import java.util.HashSet;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;

/**
 * Players whose claimfly is on, by UUID so they are known again after logging back in.
 */
public class FlyHandler {

    private HashSet<UUID> players = new HashSet<>();

    public void enableFly(Player player) {
        players.add(player.getUniqueId());
        player.setAllowFlight(true);
        Utils.send(player, ChocoFly.claimflyonNotif);
    }

    public void disableFly(Player player) {
        players.remove(player.getUniqueId());
        player.setFlying(false);
        player.setAllowFlight(false);
        Utils.send(player, ChocoFly.claimflyoffNotif);
    }

    public boolean contains(Player player) {
        return players.contains(player.getUniqueId());
    }

    public int size() {
        return players.size();
    }

    // These game modes give flight of their own.
    public boolean bypassFly(Player player) {
        return player.getGameMode() == GameMode.CREATIVE || player.getGameMode() == GameMode.SPECTATOR;
    }

}
