package me.talrazo.CentralCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /cc help by listing the plugin's commands. Any other argument, or none, sends nothing.
 */
public class Help implements CommandExecutor {
	 private CentralCommand plugin;
	  public Help (CentralCommand plugin) {
	        this.plugin = plugin;
	    }
	    
	  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		   Player player = (Player) sender;
		  if (commandLabel.equalsIgnoreCase("cc")){
			  // The length check comes first so a bare /cc cannot index past the end of args.
			  if (args.length > 0 && args[0].equalsIgnoreCase("help")){
				  player.sendMessage("Commands for Central Command");
				  player.sendMessage("----------------------------");
				  player.sendMessage("/heal - heals the player.");
				  player.sendMessage("/feed - feeds the player");
				  player.sendMessage("/tely - Teleports a player to another player.");
				  player.sendMessage("/roulette - Plays Russian Roulette between two players.");
				  player.sendMessage("/localize - Locates the players coordinates.");
			  }
		  }
		  return false;  
	  }
}
