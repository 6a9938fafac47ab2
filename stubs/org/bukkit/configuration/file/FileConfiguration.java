// Stand-in: Bukkit API.
package org.bukkit.configuration.file;

import java.util.Map;

/**
 * Keys are looked up flat, not as dotted paths, and a value of another type throws
 * ClassCastException, where Bukkit converts it or returns the default.
 */
public class FileConfiguration {
    private final Map<String, Object> values;

    public FileConfiguration(Map<String, Object> values) { this.values = values; }
    public String getString(String key) { return (String) values.get(key); }
    public int getInt(String key) { return (Integer) values.getOrDefault(key, 0); }
    public boolean getBoolean(String key) { return Boolean.TRUE.equals(values.get(key)); }
}
