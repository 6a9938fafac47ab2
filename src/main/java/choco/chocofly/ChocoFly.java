/*
 * Boots the plugin: on enable it loads messages and timings from config, records which protection
 * and combat plugins are running, creates the shared warmup-task map, and registers the move,
 * damage and join listeners and the /claimfly command. The detected-plugin flags and message
 * strings are public statics that other classes read directly. ClaimFly and PlayerMove keep this
 * instance and call getFlyHandler() and region when they run, so the handlers can be built after
 * registration.
 */
package choco.chocofly;

import choco.chocofly.command.ClaimFly;
import choco.chocofly.handlers.FlyHandler;
import choco.chocofly.handlers.RegionHandler;
import choco.chocofly.listener.EntityDamage;
import choco.chocofly.listener.PlayerJoin;
import choco.chocofly.listener.PlayerMove;
import choco.chocofly.util.Placeholder;
import choco.chocofly.util.Utils;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;

public class ChocoFly extends JavaPlugin {
    /**
     * Slow falling length in ticks, derived from the slow_falling config value given in seconds.
     */
    public static int slowFallingDuration;

    public static boolean debug = false;
    /**
     * Set by registerPlugins when the matching plugin is enabled; RegionHandler checks these
     * before calling each plugin's region class.
     */
    public static boolean GriefPrevention = false;
    public static boolean ProtectionStones = false;
    public static boolean GriefDefender = false;
    public static boolean PvPManager = false;
    public static boolean FactionsUUID = false;
    public static boolean Towny = false;
    public static boolean RedProtect = false;
    public static String outsideclaimNotif;
    public static String nopermissionNotif;
    public static String claimflyonNotif;
    public static String claimflyoffNotif;
    public static String cantUseNotif;
    static ChocoFly instance;
    public RegionHandler region;
    FlyHandler flyHandler;
    /**
     * Pending warmup tasks keyed by player UUID, shared with ClaimFly through this static
     * reference.
     */
    public static HashMap<UUID, BukkitTask> warmupTasks;

    @Override
    public void onEnable() {
        // Writes the bundled config only when none exists, so setConfigValues always has a file to
        // read.
        saveDefaultConfig();
        setConfigValues();
        registerPlugins();

        // Must be created before registerCommands, because ClaimFly's constructor copies this
        // reference; in the other order the command would hold null.
        warmupTasks = new HashMap<>();

        registerListeners();
        registerCommands();
        instance = this;
        flyHandler = new FlyHandler();
        region = new RegionHandler();

    }

    void setConfigValues() {
        cantUseNotif = getConfig().getString("cantusenotif");
        outsideclaimNotif = getConfig().getString("outsideclaim");
        nopermissionNotif = getConfig().getString("nopermission");
        claimflyoffNotif = getConfig().getString("claimfly_off");
        claimflyonNotif = getConfig().getString("claimfly_on");
        // Config gives seconds and Bukkit counts 20 ticks per second, so slow_falling: 5 becomes
        // 100 ticks; a missing key reads as 0.
        slowFallingDuration = getConfig().getInt("slow_falling") * 20;
        debug = getConfig().getBoolean("debug");
    }

    /**
     * Checks each supported plugin by its registered name and sets the matching flag; a plugin
     * that is installed but disabled leaves its flag false.
     */
    void registerPlugins() {
        //Placeholder api
        if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
            new Placeholder(this).register();
            Utils.log("[ChocoFly] PlaceholderAPI detected");
        }

        //GriefPrevention
        if (Bukkit.getPluginManager().isPluginEnabled("GriefPrevention")) {
            GriefPrevention = true;
            Utils.log("[ChocoFly] Griefprevention detected");
        }

        //ProtectionStones
        if (Bukkit.getPluginManager().isPluginEnabled("ProtectionStones")) {
            ProtectionStones = true;
            Utils.log("[ChocoFly] ProtectionStones detected");
        }

        //PvpManager
        if (Bukkit.getPluginManager().isPluginEnabled("PvPManager")) {
            PvPManager = true;
            Utils.log("[ChocoFly] PvPManager detected");
        }

        //GriefDefender
        if (Bukkit.getPluginManager().isPluginEnabled("GriefDefender")) {
            GriefDefender = true;
            Utils.log("[ChocoFly] GriefDefender detected");
        }

        //Towny
        if (Bukkit.getPluginManager().isPluginEnabled("Towny")) {
            Towny = true;
            Utils.log("[ChocoFly] Towny detected");
        }

        //FactionsUUID
        if (Bukkit.getPluginManager().isPluginEnabled("Factions")) {
            FactionsUUID = true;
            Utils.log("[ChocoFly] FactionsUUID detected");
        }

        //RedProtect
        if (Bukkit.getPluginManager().isPluginEnabled("RedProtect")) {
            RedProtect = true;
            Utils.log("[ChocoFly] RedProtect detected");
        }
    }


    void registerListeners() {
        getServer().getPluginManager().registerEvents(new PlayerMove(this), this);
        getServer().getPluginManager().registerEvents(new EntityDamage(this), this);
        getServer().getPluginManager().registerEvents(new PlayerJoin(this), this);
    }

    void registerCommands() {
        getCommand("claimfly").setExecutor(new ClaimFly(this));
    }

    public FlyHandler getFlyHandler() {
        return flyHandler;
    }

    /**
     * Null until onEnable reaches its assignment.
     */
    public static ChocoFly getInstance() {
        return instance;
    }

}
