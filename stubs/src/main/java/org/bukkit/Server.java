// Stand-in for the Bukkit API: not the real Bukkit.
package org.bukkit;

import org.bukkit.entity.Player;

public interface Server {
	/** The online player of that name, ignoring case, or null. */
	Player getPlayer(String name);
}
