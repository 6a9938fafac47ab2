// Stand-in: GriefDefender.
package com.griefdefender.api;

import com.griefdefender.api.claim.ClaimManager;
import java.util.*;

public class Core {
    private final Map<UUID, ClaimManager> managers = new HashMap<>();

    public ClaimManager getClaimManager(UUID worldUniqueId) { return managers.computeIfAbsent(worldUniqueId, k -> new ClaimManager()); }
}
