// Stand-in: PlaceholderAPI.
package me.clip.placeholderapi;

import java.util.*;
import java.util.regex.*;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import org.bukkit.entity.Player;

public class PlaceholderAPI {
    private static final Map<String, PlaceholderExpansion> expansions = new HashMap<>();

    public static boolean register(PlaceholderExpansion expansion) {
        expansions.put(expansion.getIdentifier().toLowerCase(), expansion);
        return true;
    }

    public static String setPlaceholders(Player player, String text) {
        Matcher m = Pattern.compile("%([^_%]+)_([^%]+)%").matcher(text);
        while (m.find()) {
            PlaceholderExpansion expansion = expansions.get(m.group(1).toLowerCase());
            // Calls onPlaceholderRequest directly; PlaceholderAPI goes through onRequest.
            String value = expansion == null ? null : expansion.onPlaceholderRequest(player, m.group(2));
            if (value != null) text = text.replace(m.group(), value);
        }
        return text;
    }
}
