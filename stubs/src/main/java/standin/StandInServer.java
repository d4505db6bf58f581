// Stand-in for the server that loads a Bukkit plugin: not a Minecraft server. It loads one plugin,
// keeps its players as plain records and hands their typed commands to the plugin's executors.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server {
	private static final String FORMS = "Console lines:\n"
			+ "  join NAME X Y Z [op] [PERMISSION ...]\n"
			+ "  NAME /COMMAND [ARG ...]\n"
			+ "  /COMMAND [ARG ...]\n"
			+ "  hurt NAME HEALTH FOOD\n"
			+ "  show NAME";

	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, StandInPlayer> players = new HashMap<>();
	private final StandInConsole consoleSender = new StandInConsole(this);
	private JavaPlugin plugin;

	/** Reads plugin.yml, registers its commands, creates the main class and enables it. */
	public JavaPlugin load(ClassLoader loader) throws Exception {
		PluginDescriptionFile description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new PluginDescriptionFile(in);
		}
		for (String name : description.getCommands().keySet()) {
			commands.put(name.toLowerCase(), new PluginCommand());
		}
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, commands);
		plugin.onEnable();
		return plugin;
	}

	public void stop() {
		plugin.onDisable();
	}

	public StandInPlayer join(String name, Location location, boolean op, String... permissions) {
		StandInPlayer player = new StandInPlayer(this, name, location, op, List.of(permissions));
		players.put(name.toLowerCase(), player);
		return player;
	}

	@Override
	public StandInPlayer getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public StandInConsole getConsoleSender() {
		return consoleSender;
	}

	/** Runs the line "/label arg ..." that the player or the console typed. */
	public void type(CommandSender sender, String line) {
		String[] words = line.substring(1).trim().split("\\s+");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	/** Carries out one console line; false when it is in none of the forms or names nobody online. */
	private boolean console(String[] w) {
		try {
			if (w.length > 1 && w[1].startsWith("/") && getPlayer(w[0]) != null) {
				type(getPlayer(w[0]), String.join(" ", Arrays.copyOfRange(w, 1, w.length)));
			} else if (w[0].startsWith("/")) {
				type(consoleSender, String.join(" ", w));
			} else if (w[0].equals("join") && w.length >= 5) {
				Location location = new Location(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
				boolean op = w.length > 5 && w[5].equals("op");
				join(w[1], location, op, Arrays.copyOfRange(w, op ? 6 : 5, w.length));
			} else if (w[0].equals("hurt") && w.length == 4 && getPlayer(w[1]) != null) {
				StandInPlayer player = getPlayer(w[1]);
				double health = Double.parseDouble(w[2]);
				player.setFoodLevel(Integer.parseInt(w[3]));
				player.setHealth(health);
			} else if (w[0].equals("show") && w.length == 2 && getPlayer(w[1]) != null) {
				System.out.println(getPlayer(w[1]));
			} else {
				return false;
			}
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/** Loads the plugin jar named by the first argument, then reads console lines until the input ends. */
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, StandInServer.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (!server.console(line.trim().split("\\s+"))) {
				System.out.println(FORMS);
			}
		}
		server.stop();
	}
}
