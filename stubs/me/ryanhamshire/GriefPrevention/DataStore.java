// Stand-in: GriefPrevention.
package me.ryanhamshire.GriefPrevention;

import java.util.*;
import org.bukkit.*;

public class DataStore {
    public final Map<Chunk, Claim> claims = new HashMap<>();

    /**
     * Fresh each call; GriefPrevention caches it.
     */
    public PlayerData getPlayerData(UUID id) { return new PlayerData(); }
    public Claim getClaimAt(Location location, boolean ignoreHeight, Claim cachedClaim) { return claims.get(location.getChunk()); }
}
