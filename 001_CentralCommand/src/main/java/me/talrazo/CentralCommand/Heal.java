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
		       Player player = (Player) sender;
			   if (commandLabel.equalsIgnoreCase("heal") || commandLabel.equalsIgnoreCase("h")){
				   if (args.length==0){
					   if (player.hasPermission("cc.heal")){
						   // A health of 20.0 is the full health bar.
						   player.setHealth(20.0);
						   player.sendMessage(ChatColor.GREEN + player.getDisplayName() + " has been healed.");
					   }
					   else {
							player.sendMessage(ChatColor.DARK_RED+"You do not have permission to do this.");
					   }
				   }
				   else if (args.length==1) {
					   if (player.hasPermission("cc.heal")) {
						   if (player.getServer().getPlayer(args[0]) != null) {
								Player targetPlayer = player.getServer().getPlayer(args[0]);
								targetPlayer.setHealth(20.0);
								player.sendMessage(ChatColor.GREEN + targetPlayer.getDisplayName() + " has been healed.");
							}
							else {
								player.sendMessage(ChatColor.RED + "This player is currently offline.");
							}
					   }
					   else {
							player.sendMessage(ChatColor.DARK_RED+"You do not have permission to do this.");
					   }
				   }
			   }
			return false;
    }

}
