// Stand-in: FactionsUUID.
package com.massivecraft.factions;

public class FPlayer {
    private Faction faction = Board.wilderness;

    public Faction getFaction() { return faction; }
    public void setFaction(Faction faction) { this.faction = faction; }
}
