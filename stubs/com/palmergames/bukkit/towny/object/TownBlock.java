// Stand-in: Towny.
package com.palmergames.bukkit.towny.object;

public class TownBlock {
    private final Town town;

    public TownBlock(Town town) { this.town = town; }
    public Town getTownOrNull() { return town; }
}
