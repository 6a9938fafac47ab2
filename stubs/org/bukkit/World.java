// Stand-in: Bukkit API.
package org.bukkit;

import java.util.UUID;

/**
 * The UID is random for each instance in this stub, unlike Bukkit, which keeps a world's UID
 * across restarts.
 */
public class World {
    private final String name;
    private final UUID uid = UUID.randomUUID();

    public World(String name) { this.name = name; }
    public String getName() { return name; }
    public UUID getUID() { return uid; }
}
