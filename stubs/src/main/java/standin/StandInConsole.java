// Stand-in for the console of the server that loads a Bukkit plugin: a sender that is no player and
// holds every permission.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class StandInConsole implements CommandSender {
	private final Server server;
	private final List<String> messages = new ArrayList<>();

	StandInConsole(Server server) {
		this.server = server;
	}

	/** Prints the message as "[console] text" and keeps it. */
	@Override
	public void sendMessage(String message) {
		System.out.println("[console] " + message);
		messages.add(message);
	}

	public List<String> getMessages() {
		return messages;
	}

	@Override
	public boolean isOp() {
		return true;
	}

	@Override
	public boolean hasPermission(String node) {
		return true;
	}

	@Override
	public Server getServer() {
		return server;
	}
}
