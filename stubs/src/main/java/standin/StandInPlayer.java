// Stand-in for a player on the server that loads a Bukkit plugin: not a Minecraft player, a plain
// record of the state that the plugin reads and sets.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;

public class StandInPlayer implements Player {
	private final Server server;
	private final String name;
	private final boolean op;
	private final List<String> permissions;
	private final List<String> messages = new ArrayList<>();
	private Location location;
	private Location bedSpawn;
	private double health = 20.0;
	private int foodLevel = 20;

	StandInPlayer(Server server, String name, Location location, boolean op, List<String> permissions) {
		this.server = server;
		this.name = name;
		this.location = location;
		this.op = op;
		this.permissions = permissions;
	}

	/** Prints the message as "[name] text" and keeps it. */
	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
		messages.add(message);
	}

	public List<String> getMessages() {
		return messages;
	}

	@Override
	public boolean isOp() {
		return op;
	}

	@Override
	public boolean hasPermission(String node) {
		return op || permissions.contains(node);
	}

	@Override
	public Server getServer() {
		return server;
	}

	@Override
	public String getDisplayName() {
		return name;
	}

	@Override
	public Location getLocation() {
		// Gives back the stored object itself; Bukkit returns a new copy on each call, so
		// assertSame on locations only holds here.
		return location;
	}

	@Override
	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	@Override
	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public double getHealth() {
		return health;
	}

	@Override
	public void setHealth(double health) {
		this.health = health;
	}

	@Override
	public Location getBedSpawnLocation() {
		return bedSpawn;
	}

	@Override
	public void setBedSpawnLocation(Location location, boolean force) {
		// The force flag is ignored and any location is stored; in Bukkit, without force, the
		// location is kept only where a bed stands.
		bedSpawn = location;
	}

	@Override
	public String toString() {
		return name + " at " + where(location) + ", health " + health + ", food " + foodLevel + ", bed spawn " + where(bedSpawn);
	}

	private static String where(Location l) {
		return l == null ? "none" : l.getX() + " " + l.getY() + " " + l.getZ();
	}
}
