// Stand-in: FactionsUUID.
package com.massivecraft.factions;

import org.bukkit.Chunk;

public class FLocation {
    private final String key;

    public FLocation(Chunk chunk) { key = chunk.getWorld().getName() + ":" + chunk.getX() + "," + chunk.getZ(); }

    @Override
    public String toString() { return key; }
}
