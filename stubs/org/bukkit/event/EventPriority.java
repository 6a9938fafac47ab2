// Stand-in: Bukkit API.
package org.bukkit.event;

public enum EventPriority { LOWEST, NORMAL }
