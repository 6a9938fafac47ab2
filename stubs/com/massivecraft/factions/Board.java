// Stand-in: FactionsUUID.
package com.massivecraft.factions;

import java.util.*;

public class Board {
    private static final Board board = new Board();
    private final Map<String, Faction> factions = new HashMap<>();
    static final Faction wilderness = new Faction();

    public static Board getInstance() { return board; }
    public Faction getFactionAt(FLocation location) { return factions.getOrDefault(location.toString(), wilderness); }
    public void setFactionAt(Faction faction, FLocation location) { factions.put(location.toString(), faction); }
}
