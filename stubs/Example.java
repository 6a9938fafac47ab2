// Stand-in host's example scene.
import java.io.File;
import me.clip.placeholderapi.PlaceholderAPI;
import me.ryanhamshire.GriefPrevention.*;
import org.bukkit.*;
import org.bukkit.entity.Player;

public class Example {
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("target/example"));
        server.enable("GriefPrevention", "PlaceholderAPI");
        server.load();
        World world = new World("world");
        Player ann = new Player("Ann", new Location(world, 14, 64, 8));
        ann.permissions.add("claim.fly");
        GriefPrevention.instance.dataStore.claims.put(new Chunk(world, 0, 0), new Claim(ann.getUniqueId()));
        server.join(ann);
        server.dispatchCommand(ann, "claimfly");
        server.tick(5 * 20);
        String status = PlaceholderAPI.setPlaceholders(ann, "%claimfly_status%");
        server.move(ann, new Location(world, 16, 64, 8));
        server.move(ann, new Location(world, 17, 64, 8));
        System.out.println("Status after the warm-up: " + status + ", two blocks out: " + PlaceholderAPI.setPlaceholders(ann, "%claimfly_status%"));
        System.out.println("Ann is told " + ann.messages + " and falls slowly for " + ann.effects.get(0).getDuration() + " ticks");
    }
}
