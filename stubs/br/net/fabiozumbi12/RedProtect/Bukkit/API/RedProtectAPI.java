// Stand-in: RedProtect.
package br.net.fabiozumbi12.RedProtect.Bukkit.API;

import br.net.fabiozumbi12.RedProtect.Bukkit.Region;
import java.util.*;
import org.bukkit.*;

public class RedProtectAPI {
    public final Map<Chunk, Region> regions = new HashMap<>();

    /**
     * Matches by chunk, not by RedProtect's region bounds.
     */
    public Region getRegion(Location location) { return regions.get(location.getChunk()); }
}
