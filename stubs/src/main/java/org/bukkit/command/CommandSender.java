// Stand-in for the Bukkit API: not the real Bukkit.
package org.bukkit.command;

import org.bukkit.Server;

public interface CommandSender {
	void sendMessage(String message);

	boolean isOp();

	/** True for an operator or a holder of the node. */
	boolean hasPermission(String node);

	Server getServer();
}
