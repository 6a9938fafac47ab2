// Stand-in: Bukkit API.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

/**
 * This stub records sent messages and added effects in public lists, appending each effect instead
 * of replacing one of the same type. hasPermission is true only for names in the set, ignoring
 * permission defaults. setFlying(true) never throws here, unlike Bukkit, which rejects it when
 * flight isn't allowed.
 */
public class Player implements Entity, CommandSender {
    public final List<String> messages = new ArrayList<>();
    public final Set<String> permissions = new HashSet<>();
    public final List<PotionEffect> effects = new ArrayList<>();
    private final UUID id = UUID.randomUUID();
    private final String name;
    private Location location;
    private GameMode gameMode = GameMode.SURVIVAL;
    private boolean allowFlight, flying;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    public UUID getUniqueId() { return id; }
    public Location getLocation() { return location; }
    public void teleport(Location location) { this.location = location; }
    public String getName() { return name; }
    public String getDisplayName() { return name; }
    public void sendMessage(String message) { messages.add(message); }
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public GameMode getGameMode() { return gameMode; }
    public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }
    public boolean getAllowFlight() { return allowFlight; }
    public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }
    public void setFlying(boolean flying) { this.flying = flying; }
    public boolean addPotionEffect(PotionEffect effect) { return effects.add(effect); }
}
