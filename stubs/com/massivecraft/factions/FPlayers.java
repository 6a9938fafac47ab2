// Stand-in: FactionsUUID.
package com.massivecraft.factions;

import java.util.*;
import org.bukkit.entity.Player;

public class FPlayers {
    private static final FPlayers fPlayers = new FPlayers();
    private final Map<UUID, FPlayer> players = new HashMap<>();

    public static FPlayers getInstance() { return fPlayers; }
    public FPlayer getByPlayer(Player player) { return players.computeIfAbsent(player.getUniqueId(), k -> new FPlayer()); }
}
