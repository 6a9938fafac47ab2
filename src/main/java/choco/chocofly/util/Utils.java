/*
 * Static helpers: log writes at info level to the server logger, and send passes text through
 * format, turning '&' colour codes into section-sign codes, before messaging the player.
 */
package choco.chocofly.util;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Utils {

    public static void log(String message) {
        Bukkit.getLogger().info(message);
    }

    public static String format(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }

    public static void send(Player player, String message) {
        player.sendMessage(format(message));
    }

}
