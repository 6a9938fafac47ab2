/*
 * Provides a PlaceholderAPI expansion under the "claimfly" prefix whose one recognized
 * placeholder, "status", reports whether the plugin's fly handler currently contains the
 * requesting player.
 */
package choco.chocofly.util;

import choco.chocofly.ChocoFly;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.entity.Player;

public class Placeholder extends PlaceholderExpansion {

    private ChocoFly plugin;

    public Placeholder(ChocoFly plugin) { this.plugin = plugin; }

    @Override
    public String getIdentifier() {
        return "claimfly";
    }

    @Override
    public String getPlugin() { return null; }

    @Override
    public String getAuthor() {
        return "ExampleAuthor";
    }

    @Override
    public String getVersion() {
        return "0.1";
    }

    @Override
    public String onPlaceholderRequest(Player player, String identifier) {
        // Any identifier other than "status", compared case-insensitively, returns null so
        // PlaceholderAPI leaves it unresolved.
        if (!identifier.equalsIgnoreCase("status"))
            return null;
        if (plugin.getFlyHandler().contains(player))
            return "On";
        else
            return "Off";
    }


}
