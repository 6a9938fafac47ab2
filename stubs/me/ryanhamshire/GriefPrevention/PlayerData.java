// Stand-in: GriefPrevention.
package me.ryanhamshire.GriefPrevention;

public class PlayerData {
    public Claim lastClaim;
}
