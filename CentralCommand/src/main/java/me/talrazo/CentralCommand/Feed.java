/*
 * Handles /feed, which sets a player's food level to 20. With no arguments, a player feeds
 * themselves. With one argument, any sender, the console included, feeds the named online player.
 * Both forms need cc.feed.
 */
package me.talrazo.CentralCommand;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Feed implements CommandExecutor {
	 private CentralCommand plugin;
	    public Feed (CentralCommand plugin) {
	        this.plugin = plugin;
	    }
	    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		       // The sender is kept as a possibly null player rather than rejected, so the console
		       // can still use the one-name form.
		       Player player = sender instanceof Player ? (Player) sender : null;
			   if (commandLabel.equalsIgnoreCase("feed")){
				   // More than one argument matches neither branch and gets no reply.
				   if (args.length==0){
					   // The console has no food level of its own; it has to name a player.
					   if (player == null){
						   sender.sendMessage(ChatColor.DARK_RED+"Correct Syntax : /feed [player]");
					   }
					   else if (player.hasPermission("cc.feed")){
						   player.setFoodLevel(20);
						   player.sendMessage(ChatColor.GREEN + player.getDisplayName() + " has been fed.");
					   }
					   else {
							player.sendMessage(ChatColor.DARK_RED+"You do not have permission to do this.");
					   }
				   }
				   else if (args.length==1) {
					   // The permission is checked on the sender, so the console passes whenever
					   // its permission check allows it.
					   if (sender.hasPermission("cc.feed")) {
						   if (sender.getServer().getPlayer(args[0]) != null) {
								Player targetPlayer = sender.getServer().getPlayer(args[0]);
								targetPlayer.setFoodLevel(20);
								sender.sendMessage(ChatColor.GREEN + targetPlayer.getDisplayName() + " has been fed.");
							}
							else if (sender.getServer().getPlayer(args[0]) == null) {
								sender.sendMessage(ChatColor.RED + "This player is currently offline.");
							}
					   }
					   else {
							sender.sendMessage(ChatColor.DARK_RED+"You do not have permission to do this.");
					   }

				   }
			   }
			// Returns true on every path: each reply is sent here, so the server adds no usage text.
			return true;
    }

}
