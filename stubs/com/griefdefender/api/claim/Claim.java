// Stand-in: GriefDefender.
package com.griefdefender.api.claim;

import java.util.*;

public class Claim {
    private final UUID owner;
    private final List<UUID> userTrusts = new ArrayList<>();

    public Claim(UUID owner) { this.owner = owner; }
    public boolean isWilderness() { return owner == null; }
    public UUID getOwnerUniqueId() { return owner; }
    public List<UUID> getUserTrusts() { return userTrusts; }
}
