// Stand-in for the Bukkit API: not the real Bukkit.
package org.bukkit.command;

public abstract class Command {
}
