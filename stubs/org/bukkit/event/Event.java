// Stand-in: Bukkit API.
package org.bukkit.event;

public abstract class Event {}
