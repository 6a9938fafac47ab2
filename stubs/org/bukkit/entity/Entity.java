// Stand-in: Bukkit API.
package org.bukkit.entity;

public interface Entity {}
