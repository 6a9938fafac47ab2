/*
 * Runs ChocoFly on an in-memory server: each test builds a fresh Server over a temporary folder,
 * enables the protection plugins by name and loads the plugin from plugin.yml, then drives
 * commands, moves, ticks and events and checks messages, flight and the region rule. Players stand
 * at y 64 and z 8, so x 14 lies in the home chunk (0,0), x 20 in (1,0) and x 40 in (2,0). The log,
 * the player counter and the protection plugins' static singletons outlive each test.
 */
package choco.chocofly;

import static org.junit.jupiter.api.Assertions.*;

import br.net.fabiozumbi12.RedProtect.Bukkit.*;
import com.griefdefender.api.GriefDefender;
import com.massivecraft.factions.*;
import com.palmergames.bukkit.towny.TownyAPI;
import com.palmergames.bukkit.towny.object.*;
import dev.espi.protectionstones.PSRegion;
import java.io.File;
import java.nio.file.*;
import java.util.*;
import java.util.function.Consumer;
import java.util.logging.*;
import me.clip.placeholderapi.PlaceholderAPI;
import me.ryanhamshire.GriefPrevention.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class ChocoFlyTest {
    /**
     * Collects every message the Minecraft logger publishes; Server.getLogger returns that same
     * logger, so plugin output lands here, and since nothing clears it the tests only ask
     * contains.
     */
    static final List<String> log = new ArrayList<>();
    static final Logger logger = Logger.getLogger("Minecraft");
    static int players;
    @TempDir File folder;
    Server server;
    ChocoFly plugin;
    World world = new World("world");
    Chunk home = new Chunk(world, 0, 0);

    static {
        logger.addHandler(new StreamHandler() {
            public void publish(LogRecord record) { log.add(record.getMessage()); }
        });
    }

    @BeforeEach
    void start() throws Exception {
        // The constructor also points Bukkit.server at this instance, so static Bukkit calls in
        // the plugin reach the newest server.
        server = new Server(folder);
        server.enable("PlaceholderAPI", "GriefPrevention", "ProtectionStones", "GriefDefender", "Towny", "Factions", "RedProtect");
        plugin = (ChocoFly) server.load();
    }

    Location at(int x) { return new Location(world, x, 64, 8); }

    Player join(String... permissions) throws Exception {
        Player player = new Player("player" + players++, at(14));
        player.permissions.addAll(Arrays.asList(permissions));
        server.join(player);
        return player;
    }

    // place makes the new player an owner or member at home.
    Player join(Consumer<UUID> place, String... permissions) throws Exception {
        Player player = join(permissions);
        place.accept(player.getUniqueId());
        return player;
    }

    Player owner() throws Exception {
        // Replaces whatever claim sits at home with a GriefPrevention claim owned by the new
        // player, who also gets claim.fly.
        return join(id -> GriefPrevention.instance.dataStore.claims.put(home, new Claim(id)), "claim.fly");
    }

    // A member flies only with claim.fly.others, a stranger not.
    Player assertRule(Consumer<UUID> owner, Consumer<UUID> member) throws Exception {
        Player player = join(owner, "claim.fly");
        assertTrue(canFly(join(member, "claim.fly.others")));
        assertFalse(canFly(join(member)) || canFly(join("claim.fly.others")));
        return assertOwnLandOnly(player);
    }

    // Flight at home, not in other land at x 20 nor in the wilderness at x 40.
    Player assertOwnLandOnly(Player player) throws Exception {
        assertEquals("§aClaimFly on.", claimfly(player));
        player.teleport(at(20));
        assertFalse(canFly(player));
        player.teleport(at(40));
        assertFalse(canFly(player));
        return player;
    }

    // What /claimfly and the warm-up tell the player last.
    String claimfly(Player player) {
        server.dispatchCommand(player, "claimfly");
        // 100 ticks, five seconds at 20 a second, let a warm-up queued with runTaskLater run
        // before the last message is read.
        server.tick(100);
        return told(player);
    }

    boolean canFly(Player player) { return plugin.region.canFly(player); }

    /**
     * Throws when the player has no messages yet, since index -1 is out of range.
     */
    String told(Player player) { return player.messages.get(player.messages.size() - 1); }

    @Test
    void startWritesTheConfigAndLogsThePlugins() {
        assertTrue(new File(folder, "plugins/ChocoFly/config.yml").exists());
        assertTrue(log.contains("[ChocoFly] Griefprevention detected"));
    }

    @Test
    void warmUpThenFlightAndItsStatusUntilFlyingOut() throws Exception {
        Player player = owner();
        assertEquals("§aClaimFly on.", claimfly(player));
        // %claimfly_x% stays as written because the expansion gives no value for x, while the
        // status resolves.
        assertEquals("On %claimfly_x%", PlaceholderAPI.setPlaceholders(player, "%claimfly_status% %claimfly_x%"));
        // Two moves take the player past x 16 out of home; afterwards flight is gone, the first
        // effect lasts 100 ticks and the status reads Off.
        server.move(player, at(16));
        server.move(player, at(17));
        assertFalse(player.getAllowFlight());
        assertEquals(100, player.effects.get(0).getDuration());
        assertEquals("Off", PlaceholderAPI.setPlaceholders(player, "%claimfly_status%"));
    }

    @Test
    void offThenCooldownUnlessBypassedAndNoFlightAfterLeavingDuringTheWarmUp() throws Exception {
        Player player = owner();
        claimfly(player);
        assertEquals("§cClaimFly off.", claimfly(player));
        assertEquals("§cWait 30 seconds.", claimfly(player));
        player.permissions.add("claim.fly.cooldown.bypass");
        server.dispatchCommand(player, "claimfly");
        assertEquals("§eClaimFly in a moment.", told(player));
        // Leaving home while the 100 warm-up ticks run must stop the queued task from granting
        // flight.
        server.move(player, at(20));
        server.tick(100);
        assertFalse(player.getAllowFlight());
    }

    @Test
    void refusals() throws Exception {
        assertEquals("§cNo permission.", claimfly(join()));
        Player player = owner();
        player.teleport(at(20));
        assertEquals("§cYou can only fly in your own claim.", claimfly(player));
        // The player still stands at x 20, so the game-mode refusal is expected to win over the
        // claim refusal.
        for (GameMode mode : new GameMode[] {GameMode.CREATIVE, GameMode.SPECTATOR}) {
            player.setGameMode(mode);
            assertEquals("§cNot in this game mode.", claimfly(player));
        }
        // A sender that is not a Player and fails the test on any reply: the command must return
        // false and stay silent.
        assertFalse(server.dispatchCommand(message -> fail(message), "claimfly"));
    }

    @Test
    void adminTogglesAnotherPlayer() throws Exception {
        Player admin = join("claim.fly", "claim.fly.admin"), target = join();
        server.dispatchCommand(admin, "claimfly " + target.getName());
        assertTrue(target.getAllowFlight());
        assertEquals("Toggled " + target.getName() + " claimfly", told(admin));
        server.dispatchCommand(admin, "claimfly " + target.getName());
        assertFalse(target.getAllowFlight());
        // The admin has claim.fly but owns no claim at home, so its own toggle is refused.
        assertEquals("§cYou can only fly in your own claim.", claimfly(admin));
    }

    @Test
    void griefPreventionRule() throws Exception {
        Map<Chunk, Claim> claims = GriefPrevention.instance.dataStore.claims;
        // Grants Build by the UUID's string form and looks the home claim up at call time, so it
        // fills whichever claim sits there then.
        Consumer<UUID> build = id -> claims.get(home).setPermission(id + "", ClaimPermission.Build);
        Player owner = assertRule(id -> claims.put(home, new Claim(id)), build);
        assertFalse(canFly(join(id -> claims.get(home).setPermission(id + "", ClaimPermission.Access), "claim.fly.others")));
        owner.teleport(at(14));
        // Any non-null siegeData on the claim refuses even its owner.
        claims.get(home).siegeData = new Object();
        assertFalse(canFly(owner));
        claims.put(home, new Claim(null));
        assertFalse(canFly(join(build, "claim.fly.others")));
    }

    @Test
    void protectionStonesWithDebug() throws Exception {
        Path config = folder.toPath().resolve("plugins/ChocoFly/config.yml");
        // Sets debug true in the config the first start wrote, then starts again so the new plugin
        // reads it; if the text is missing, the replace changes nothing.
        Files.write(config, new String(Files.readAllBytes(config)).replace("debug: false", "debug: true").getBytes());
        start();
        PSRegion region = new PSRegion();
        PSRegion.regions.put(home, region);
        // With debug on, some log record must be exactly the owner's name, which assertRule
        // returns.
        assertTrue(log.contains(assertRule(region.getOwners()::add, region.getMembers()::add).getName()));
    }

    @Test
    void redProtect() throws Exception {
        Region region = new Region();
        RedProtect.get().getAPI().regions.put(home, region);
        assertRule(id -> region.leaders.add(id + ""), id -> region.members.add(id + ""));
        // Region admins fly without claim.fly.others, and redprotect.flag.bypass.build lets a
        // player with no role in the region fly.
        assertTrue(canFly(join(id -> region.admins.add(id + ""))) && canFly(join("redprotect.flag.bypass.build")));
    }

    @Test
    void griefDefender() throws Exception {
        Map<String, com.griefdefender.api.claim.Claim> claims = GriefDefender.getCore().getClaimManager(world.getUID()).claims;
        // "0,0" is how the claim manager keys home: 14 >> 4 and 8 >> 4 are both 0.
        assertRule(id -> claims.put("0,0", new com.griefdefender.api.claim.Claim(id)), id -> claims.get("0,0").getUserTrusts().add(id));
    }

    @Test
    void factions() throws Exception {
        Faction own = new Faction();
        Board.getInstance().setFactionAt(own, new FLocation(home));
        Board.getInstance().setFactionAt(new Faction(), new FLocation(at(20).getChunk()));
        assertOwnLandOnly(join(id -> FPlayers.getInstance().getByPlayer(server.getPlayer(id)).setFaction(own), "claim.fly"));
    }

    @Test
    void towny() throws Exception {
        Town town = new Town();
        TownyAPI towny = TownyAPI.getInstance();
        towny.townBlocks.put(home, new TownBlock(town));
        towny.townBlocks.put(at(20).getChunk(), new TownBlock(new Town()));
        assertFalse(canFly(join(id -> towny.residents.put(id, new Resident(null)))));
        assertOwnLandOnly(join(id -> towny.residents.put(id, new Resident(town)), "claim.fly"));
    }

    @Test
    void attackerLosesFlight() throws Exception {
        Player attacker = owner(), victim = join();
        claimfly(attacker);
        // Hitting a non-player, or being hit by a player, leaves the attacker's flight alone; only
        // hitting a player removes it.
        server.callEvent(new EntityDamageByEntityEvent(attacker, new Entity() {}));
        server.callEvent(new EntityDamageByEntityEvent(victim, attacker));
        assertTrue(attacker.getAllowFlight());
        server.callEvent(new EntityDamageByEntityEvent(attacker, victim));
        assertFalse(attacker.getAllowFlight());
    }

    @Test
    void rejoinRestoresFlightOnlyInTheClaim() throws Exception {
        Player player = owner();
        claimfly(player);
        // Rejoining clears allow-flight, and the join listener gives it back while the player
        // stands in the claim.
        server.join(player);
        assertTrue(player.getAllowFlight());
        player.teleport(at(20));
        server.join(player);
        assertEquals("§cClaimFly off.", told(player));
    }
}
