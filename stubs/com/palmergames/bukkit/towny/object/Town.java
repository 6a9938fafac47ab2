// Stand-in: Towny.
package com.palmergames.bukkit.towny.object;

public class Town {}
