// Stand-in: Bukkit API.
package org.bukkit;

import java.util.UUID;
import java.util.logging.Logger;
import org.bukkit.entity.Player;

public final class Bukkit {
    static Server server;

    /**
     * Gives the server itself, not a separate PluginManager.
     */
    public static Server getPluginManager() { return server; }
    public static Server getScheduler() { return server; }
    public static Logger getLogger() { return server.getLogger(); }
    public static Player getPlayer(String name) { return server.getPlayer(name); }
    public static Player getPlayer(UUID id) { return server.getPlayer(id); }
}
