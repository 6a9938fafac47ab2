// Stand-in: Bukkit API.
package org.bukkit.potion;

/**
 * Keeps only the duration, dropping type and amplifier, unlike Bukkit.
 */
public class PotionEffect {
    private final int duration;

    public PotionEffect(PotionEffectType type, int duration, int amplifier) {
        this.duration = duration;
    }

    public int getDuration() { return duration; }
}
