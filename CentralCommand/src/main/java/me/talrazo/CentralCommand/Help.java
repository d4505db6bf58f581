/*
 * Answers /cc for players. With no argument it points to /cc help, and with the single argument
 * help it prints a fixed list of the plugin's commands.
 */
package me.talrazo.CentralCommand;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Help implements CommandExecutor {
	private CentralCommand plugin;
	   
	   public Help(CentralCommand plugin) {
	       this.plugin = plugin;
	   }
		
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{
		if (!(sender instanceof Player))
		{
			sender.sendMessage(ChatColor.RED + "Only a player can use this command.");
			return true;
		}
		Player player = (Player) sender;
		if(commandLabel.equalsIgnoreCase("cc"))
		{
			// No permission check is made anywhere here, so every player can read the list.
			if (args.length == 0)
			{
				player.sendMessage("Check out the Syntax for this plugin by using /cc help.");
			}
			else if (args.length == 1)
			{
				// Any other single argument, or two or more arguments, gets no reply.
				if(args[0].equalsIgnoreCase("help"))
				{
					player.sendMessage("Commands for Central Command");
					player.sendMessage("----------------------------");
					player.sendMessage("/heal - heals the player.");
					player.sendMessage("/feed - feeds the player");
					player.sendMessage("/tely - Teleports a player to another player.");
					player.sendMessage("/roulette - Plays Russian Roulette between two players.");
					player.sendMessage("/localize - Locates the players coordinates.");
					player.sendMessage("/callop - Calls a server's operator.");
					player.sendMessage("/bed - Set/delete/teleport bed spawn locations.");
				}
			}
		}
		// Always true, so Bukkit never prints the command's usage text, even for unrecognised
		// input.
		return true;
	}
}
