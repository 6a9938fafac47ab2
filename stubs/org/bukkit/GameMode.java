// Stand-in: Bukkit API.
package org.bukkit;

public enum GameMode { SURVIVAL, CREATIVE, SPECTATOR }
