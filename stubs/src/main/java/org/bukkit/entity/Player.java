// Stand-in for the Bukkit API: not the real Bukkit.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	String getDisplayName();

	Location getLocation();

	boolean teleport(Location location);

	void setFoodLevel(int foodLevel);

	void setHealth(double health);

	/** Null when none is stored. */
	Location getBedSpawnLocation();

	/** Null clears it; force stores it where no bed stands. */
	void setBedSpawnLocation(Location location, boolean force);
}
