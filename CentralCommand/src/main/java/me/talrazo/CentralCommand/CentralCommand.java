/*
 * Plugin entry point. Bukkit calls onEnable on load, which logs the name and version and binds
 * each command name to an executor, passing this plugin to each one. onDisable only logs.
 */
package me.talrazo.CentralCommand;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class CentralCommand extends JavaPlugin {
	public Logger logger = Logger.getLogger("Minecraft");
	public static CentralCommand plugin;
	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		logger.info(pdfFile.getName() + " Has been Disabled!");
	}

	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		logger.info(pdfFile.getName() + " Version "
				+ pdfFile.getVersion() + " Has been Enabled!");
		
		/**
		 * COMMANDS
		 */
		getCommand("cc").setExecutor(new Help(this));
		getCommand("heal").setExecutor(new Heal(this));
		// The h command gets its own Heal instance, so /heal and /h run through two separate
		// executors of the same class.
		getCommand("h").setExecutor(new Heal(this));
		getCommand("feed").setExecutor(new Feed(this));
		getCommand("tely").setExecutor(new Tely(this));
		getCommand("roulette").setExecutor(new Roulette(this));
		getCommand("localize").setExecutor(new Localize(this));
		getCommand("callop").setExecutor(new CallOp(this));
		getCommand("bed").setExecutor(new Bed(this));
	}
}
