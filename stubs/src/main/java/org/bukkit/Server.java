// Stand-in for a Bukkit server.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new File("plugins"));
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			server.console(in.nextLine());
		}
	}
	
	public void load(File pluginsFolder) throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			commands.put((String) name, new Command());
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.init(this, new File(pluginsFolder, (String) yml.get("name")));
		plugin.onEnable();
	}
	
	public Command getPluginCommand(String name) {
		return commands.get(name);
	}
	
	/**
	 * Returns the server itself, unlike Bukkit's separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}
	
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}
	
	/**
	 * Stub-only console. "join NAME [DISPLAY [PERMISSIONS...]]" fires a join, where the display
	 * name defaults to NAME and played-before means NAME joined earlier. "quit NAME" fires a quit.
	 * Any other first word runs a plugin command whose replies print to standard output.
	 */
	public void console(String line) throws Exception {
		String[] words = line.trim().split(" +");
		String name = words[words.length > 1 ? 1 : 0];
		if (words[0].equals("join") && words.length > 1) {
			Player player = new Player(name, words[Math.min(2, words.length - 1)],
					Arrays.asList(words).subList(Math.min(3, words.length), words.length), players.containsKey(name));
			players.put(name, player);
			fire(new PlayerJoinEvent(player, ChatColor.YELLOW + name + " joined the game"));
		} else if (words[0].equals("quit") && players.containsKey(name)) {
			fire(new PlayerQuitEvent(players.get(name), ChatColor.YELLOW + name + " left the game"));
		} else if (commands.containsKey(words[0])) {
			commands.get(words[0]).execute(System.out::println, words[0], Arrays.copyOfRange(words, 1, words.length));
		} else {
			System.out.println("Unknown command");
		}
	}
	
	private void fire(PlayerEvent event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
		if (event.getMessage() != null) {
			Bukkit.broadcastMessage(event.getMessage());
		}
	}
}
