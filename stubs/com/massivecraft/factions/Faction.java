// Stand-in: FactionsUUID.
package com.massivecraft.factions;

public class Faction {
    public boolean isWilderness() { return this == Board.wilderness; }
}
