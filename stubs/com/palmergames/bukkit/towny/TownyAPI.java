// Stand-in: Towny.
package com.palmergames.bukkit.towny;

import com.palmergames.bukkit.towny.object.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.Player;

public class TownyAPI {
    private static final TownyAPI api = new TownyAPI();
    public final Map<Chunk, TownBlock> townBlocks = new HashMap<>();
    public final Map<UUID, Resident> residents = new HashMap<>();

    public static TownyAPI getInstance() { return api; }
    public TownBlock getTownBlock(Location location) { return townBlocks.get(location.getChunk()); }
    public Resident getResident(Player player) { return residents.get(player.getUniqueId()); }
}
