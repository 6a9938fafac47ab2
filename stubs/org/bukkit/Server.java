// Stand-in: the Minecraft server.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

// Its plugin manager and scheduler too.
public class Server {
    private final File folder;
    private final Set<String> enabled = new HashSet<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Object[]> handlers = new ArrayList<>(), tasks = new ArrayList<>();
    private final Map<UUID, Player> players = new HashMap<>();
    private long ticks;

    public Server(File folder) {
        this.folder = folder;
        Bukkit.server = this;
    }

    public void enable(String... names) { enabled.addAll(Arrays.asList(names)); }

    public JavaPlugin load() throws Exception {
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) command, new PluginCommand());
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.init(this, new File(folder, "plugins/" + description.get("name")));
        plugin.onEnable();
        return plugin;
    }

    public PluginCommand getPluginCommand(String name) { return commands.get(name); }

    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        PluginCommand command = commands.get(words[0]);
        // An unknown command throws NullPointerException here; Bukkit returns false.
        return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public Server getPluginManager() { return this; }

    public boolean isPluginEnabled(String name) { return enabled.contains(name); }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            EventHandler handler = method.getAnnotation(EventHandler.class);
            if (handler != null) handlers.add(new Object[] {handler.priority(), listener, method});
        }
    }

    public void callEvent(Event event) throws ReflectiveOperationException {
        for (EventPriority priority : EventPriority.values()) {
            for (Object[] handler : handlers) {
                Method method = (Method) handler[2];
                // ignoreCancelled is never read here; Bukkit skips such handlers when the event is
                // already cancelled.
                if (handler[0] == priority && method.getParameterTypes()[0].isInstance(event)) method.invoke(handler[1], event);
            }
        }
    }

    public BukkitTask runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
        tasks.add(new Object[] {ticks + delay, task});
        // The returned task cannot cancel anything, unlike Bukkit's.
        return new BukkitTask() {};
    }

    public void tick(int count) {
        for (int i = 0; i < count; i++) {
            ticks++;
            for (Object[] task : new ArrayList<>(tasks)) {
                if ((long) task[0] <= ticks && tasks.remove(task)) ((Runnable) task[1]).run();
            }
        }
    }

    public Logger getLogger() { return Logger.getLogger("Minecraft"); }

    // A login resets flight.
    public void join(Player player) throws ReflectiveOperationException {
        player.setAllowFlight(false);
        players.put(player.getUniqueId(), player);
        callEvent(new PlayerJoinEvent(player));
    }

    // Listeners hear of the move first.
    public void move(Player player, Location to) throws ReflectiveOperationException {
        callEvent(new PlayerMoveEvent(player, player.getLocation(), to));
        // The player moves even if a listener cancelled the event, unlike Bukkit.
        player.teleport(to);
    }

    public Player getPlayer(UUID id) { return players.get(id); }

    public Player getPlayer(String name) {
        // Only an exact case-insensitive name matches; Bukkit's getPlayer also matches a name
        // prefix.
        return players.values().stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }
}
