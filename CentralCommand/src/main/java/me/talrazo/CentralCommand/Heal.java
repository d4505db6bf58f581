package me.talrazo.CentralCommand;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /heal and /h: with no argument it heals the sender, with one it heals the named online player.
 */
public class Heal implements CommandExecutor {
	 private CentralCommand plugin;
	    public Heal (CentralCommand plugin) {
	        this.plugin = plugin;
	    }
	    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		       Player player = sender instanceof Player ? (Player) sender : null;
			   if (commandLabel.equalsIgnoreCase("heal") || commandLabel.equalsIgnoreCase("h")){
				   if (args.length==0){
					   // The console has no health of its own; it has to name a player.
					   if (player == null){
						   sender.sendMessage(ChatColor.DARK_RED+"Correct Syntax : /heal [player]");
					   }
					   else if (player.hasPermission("cc.heal")){
						   // A health of 20.0 is the full health bar.
						   player.setHealth(20.0);
						   player.sendMessage(ChatColor.GREEN + player.getDisplayName() + " has been healed.");
					   }
					   else {
							player.sendMessage(ChatColor.DARK_RED+"You do not have permission to do this.");
					   }
				   }
				   else if (args.length==1) {
					   if (sender.hasPermission("cc.heal")) {
						   if (sender.getServer().getPlayer(args[0]) != null) {
								Player targetPlayer = sender.getServer().getPlayer(args[0]);
								targetPlayer.setHealth(20.0);
								sender.sendMessage(ChatColor.GREEN + targetPlayer.getDisplayName() + " has been healed.");
							}
							else {
								sender.sendMessage(ChatColor.RED + "This player is currently offline.");
							}
					   }
					   else {
							sender.sendMessage(ChatColor.DARK_RED+"You do not have permission to do this.");
					   }
				   }
			   }
			return true;
    }

}
