// Stand-in: Bukkit API.
package org.bukkit.potion;

/**
 * Only SLOW_FALLING is defined here.
 */
public class PotionEffectType {
    public static final PotionEffectType SLOW_FALLING = new PotionEffectType();
}
