// Stand-in: GriefPrevention.
package me.ryanhamshire.GriefPrevention;

/**
 * GriefPrevention also has Inventory.
 */
public enum ClaimPermission { Build, Access }
