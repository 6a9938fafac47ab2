/*
 * Implements /claimfly. A self-toggle passes permission, bypass and region checks, then either
 * turns flight off and passes the player to the CountDown tracker, or schedules enabling after a
 * warmup unless a cooldown is still running. An admin naming a target skips warmup, cooldown and
 * the region check. Pending warmups live in the plugin-wide ChocoFly.warmupTasks map, which
 * flyTask uses to allow at most one per player and which each task clears when it fires.
 */
package choco.chocofly.command;

import choco.chocofly.ChocoFly;
import choco.chocofly.util.CountDown;
import choco.chocofly.util.Utils;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitTask;

/**
 * Handles /claimfly. A player toggles their own flight, which is enabled after a warmup and
 * guarded by a cooldown. Holders of claim.fly.admin may name another player to toggle instead.
 */
public class ClaimFly implements CommandExecutor {
    /**
     * Per-player cooldown state, keyed by UUID.
     */
    private CountDown cd;
    private ChocoFly plugin;
    private int cooldownTime;
    private int warmUpTime;
    private String cooldownMessage;
    private String warmupMessage;
    private HashMap<UUID, BukkitTask> warmupTasks;

    public ClaimFly(ChocoFly plugin) {
        this.plugin = plugin;
        this.cd = new CountDown();
        warmupTasks = ChocoFly.warmupTasks;
        cooldownTime = plugin.getConfig().getInt("claimfly_cooldown");
        // Seconds in config; flyTask converts to ticks.
        warmUpTime = plugin.getConfig().getInt("claimfly_warmup");
        warmupMessage = plugin.getConfig().getString("warmup_notif");
        cooldownMessage = plugin.getConfig().getString("cooldown_notif");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Console and command blocks get false, which makes Bukkit print the command's usage.
        if (!(sender instanceof Player)) {
            return false;
        }
        Player player = (Player) sender;
        if (!player.hasPermission("claim.fly")) {
            player.sendMessage(Utils.format(ChocoFly.nopermissionNotif));
            return false;
        }
        // This runs on the sender before any target is chosen, so it also blocks the admin branch.
        if (plugin.getFlyHandler().bypassFly(player)) {
            player.sendMessage(Utils.format(ChocoFly.cantUseNotif));
            return false;
        }
        /*
         * Toggle others claimfly
         */
        if (player.hasPermission("claim.fly.admin") && args.length >= 1) {
            // args[0] names the target.
            player = Bukkit.getPlayer(args[0]);
            // An unknown or offline name returns false, showing usage.
            if (player == null) {
                return false;
            }
            // Toggles directly through FlyHandler, with no warmup, cooldown or region check on the
            // target.
            if (!plugin.getFlyHandler().contains(player)) {
                plugin.getFlyHandler().enableFly(player);
            } else {
                plugin.getFlyHandler().disableFly(player);
            }
            sender.sendMessage("Toggled " + player.getDisplayName() + " claimfly");
            return true;
        }
        // Only self-toggles reach here.
        if (!plugin.region.canFly(player)) {
            Utils.send(player, ChocoFly.outsideclaimNotif);
            return true;
        }
        claimFly(player);
        return true;
    }

    public void claimFly(Player player) {
        UUID playerID = player.getUniqueId();

        //checks if player already has claimfly on
        if (plugin.getFlyHandler().contains(player)) {
            plugin.getFlyHandler().disableFly(player);
            isCooldown(player);
            Utils.log("chocofly 1 command");
            return;
        }

        //if player can bypass the cooldown
        if (player.hasPermission("claim.fly.cooldown.bypass")) {
            Utils.log("chocofly 2 command");
            flyTask(player);
            return;
        }

        // With no tracker entry, the tracker is called and warmup starts without waiting.
        if (!cd.contains(player.getUniqueId())) {
            isCooldown(player);
        } else {
            // Time left blocks the toggle: cooldown_notif "Wait {cooldown}s" with 12 left sends
            // "Wait 12s". An expired entry is removed and warmup proceeds.
            if (cd.getTimeLeft(playerID) > 0) {
                String cdValue = cooldownMessage.replace("{cooldown}", cd.getTimeLeft(playerID) + "");
                Utils.send(player, cdValue);
                return;
            }
            cd.remove(playerID);
        }
        Utils.log("chocofly 4 command");
        flyTask(player);
    }

    public void flyTask(Player player) {
        UUID playerId = player.getUniqueId();
        // A pending warmup makes repeat commands no-ops until it fires.
        if (warmupTasks.containsKey(player.getUniqueId())) {
            return;
        }

        // Delay is warmUpTime seconds in ticks: a warmup of 3 gives 60 ticks, and 0 still waits
        // until the next tick.
        BukkitTask myTask = Bukkit.getScheduler().runTaskLater(plugin, () -> {
            //runs after warmuptime
            if (plugin.region.canFly(player)) {
                plugin.getFlyHandler().enableFly(player);
            }
            if (warmupTasks.containsKey(player.getUniqueId())) {
                warmupTasks.remove(playerId);
            }
        }, warmUpTime * 20);

        // The task runs no sooner than the next tick, so its removal comes after this put.
        if (!warmupTasks.containsKey(player.getUniqueId())) {
            warmupTasks.put(playerId, myTask);
            if (plugin.region.canFly(player)) {
                Utils.send(player, warmupMessage);
            }
        }
    }

    /**
     * Delegates to CountDown with the configured cooldown length.
     */
    boolean isCooldown(Player player) {
        return cd.isCoolDown(player, cooldownTime);
    }

}
