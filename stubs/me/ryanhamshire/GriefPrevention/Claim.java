// Stand-in: GriefPrevention.
package me.ryanhamshire.GriefPrevention;

import java.util.*;

public class Claim {
    private final UUID ownerID;
    private final Map<String, ClaimPermission> permissions = new HashMap<>();
    public Object siegeData;

    public Claim(UUID ownerID) { this.ownerID = ownerID; }
    public UUID getOwnerID() { return ownerID; }
    public void setPermission(String playerID, ClaimPermission permission) { permissions.put(playerID, permission); }
    public ClaimPermission getPermission(String playerID) { return permissions.get(playerID); }
}
