// Stand-in for the Bukkit API: not the real Bukkit.
package org.bukkit.command;

/** A command declared in plugin.yml, answered by the executor bound to it. */
public class PluginCommand extends Command {
	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor.onCommand(sender, this, label, args);
	}
}
