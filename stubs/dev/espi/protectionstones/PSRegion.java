// Stand-in: ProtectionStones.
package dev.espi.protectionstones;

import java.util.*;
import org.bukkit.*;

public class PSRegion {
    public static final Map<Chunk, PSRegion> regions = new HashMap<>();
    private final ArrayList<UUID> owners = new ArrayList<>(), members = new ArrayList<>();

    /**
     * Matches by chunk, not by ProtectionStones' region bounds.
     */
    public static PSRegion fromLocation(Location location) { return regions.get(location.getChunk()); }
    public ArrayList<UUID> getOwners() { return owners; }
    public ArrayList<UUID> getMembers() { return members; }
}
