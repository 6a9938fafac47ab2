// Stand-in: GriefDefender.
package com.griefdefender.api.claim;

import java.util.*;

public class ClaimManager {
    // Keyed "chunkX,chunkZ".
    public final Map<String, Claim> claims = new HashMap<>();
    private final Claim wilderness = new Claim(null);

    /**
     * Matches by chunk, not by GriefDefender's claim bounds.
     */
    public Claim getClaimAt(int x, int y, int z) { return claims.getOrDefault((x >> 4) + "," + (z >> 4), wilderness); }
}
