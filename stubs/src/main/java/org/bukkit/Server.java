// Stand-in for a Minecraft server and the Bukkit API's server, plugin manager and scheduler.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final Map<String, Player> players = new HashMap<>();
	final List<Listener> listeners = new ArrayList<>();
	final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	final List<ShapelessRecipe> recipes = new ArrayList<>();
	long ticks;
	JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.start(new File("plugins"));
		for (Scanner in = new Scanner(System.in); in.hasNextLine() && server.command(in.nextLine());) {
		}
	}

	public void start(File pluginsFolder) throws Exception {
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.server = this;
		plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
		plugin.onEnable();
	}

	public boolean command(String line) throws Exception {
		String[] words = line.split(" ");
		Player player = words.length > 1 ? players.computeIfAbsent(words[1], Player::new) : null;
		switch (words[0]) {
		case "join":
			call(new PlayerJoinEvent(player));
			break;
		case "hold":
			player.setItemInHand(new ItemStack(Material.valueOf(words[2]), 1));
			break;
		case "health":
			player.setHealth(Double.parseDouble(words[2]));
			break;
		case "food":
			player.setFoodLevel(Integer.parseInt(words[2]));
			break;
		case "click":
			call(new PlayerInteractEvent(player, Action.valueOf(words[2])));
			break;
		case "craft":
			call(new CraftItemEvent(player));
			break;
		case "tick":
			ticks++;
			new LinkedHashMap<>(tasks).forEach((task, due) -> {
				if (due <= ticks) {
					tasks.remove(task);
					task.run();
				}
			});
			break;
		case "stop":
			plugin.onDisable();
			System.out.println("recipes left: " + recipes);
			return false;
		}
		if (player != null) {
			System.out.println(player);
		}
		return true;
	}

	void call(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored here, whereas Bukkit registers the listener under that
	 * plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public Server getScheduler() {
		return this;
	}

	/**
	 * Keyed by the Runnable, so rescheduling one replaces its due tick; Bukkit makes a new task
	 * per call and returns its id.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.put(task, ticks + delay);
	}

	/**
	 * Prints each recipe and returns nothing, unlike Bukkit's boolean result.
	 */
	public void addRecipe(ShapelessRecipe recipe) {
		recipes.add(recipe);
		System.out.println("recipe added: " + recipe);
	}

	public Iterator<ShapelessRecipe> recipeIterator() {
		return recipes.iterator();
	}
}
