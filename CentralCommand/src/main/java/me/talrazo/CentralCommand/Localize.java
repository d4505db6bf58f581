/*
 * Reports coordinates in chat. With no argument, a player sender holding cc.localize gets their
 * own. With one argument, any sender holding cc.localize gets those of the online player the
 * server finds by that name. Two or more arguments produce no reply, and every path returns true,
 * so Bukkit never shows the plugin.yml usage text.
 */
package me.talrazo.CentralCommand;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /localize: with no argument it tells the sender their own coordinates, with one those of the
 * named online player.
 */
public class Localize implements CommandExecutor {
	 private CentralCommand plugin;
	    public Localize (CentralCommand plugin) {
	        this.plugin = plugin;
	    }
	    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		       // Null for the console, which only the no-argument branch has to tell apart.
		       Player player = sender instanceof Player ? (Player) sender : null;
			   if (commandLabel.equalsIgnoreCase("localize")){
				   if (args.length==0){
					   // The console has no location of its own; it has to name a player.
					   if (player == null){
						   sender.sendMessage(ChatColor.DARK_RED+"Correct Syntax : /localize [player]");
					   }
					   else if (player.hasPermission("cc.localize")){
						   Location loc = player.getLocation();
						   // The doubles are joined as text, so a player at 10, 70, -5 reads X=
						   // 10.0, Y= 70.0, Z= -5.0.
						   player.sendMessage("Your location is : X= " + loc.getX() + ", Y= " + loc.getY() + ", Z= " + loc.getZ());
					   }
					   else {
							player.sendMessage(ChatColor.DARK_RED+"You do not have permission to do this.");
					   }
				   }
				   else if (args.length==1) {
					   // Checked on the sender rather than on player, so a console holding the
					   // node can look up someone else.
					   if (sender.hasPermission("cc.localize")) {
						   if (sender.getServer().getPlayer(args[0]) != null) {
								Player targetPlayer = sender.getServer().getPlayer(args[0]);
								Location loc = targetPlayer.getLocation();
								sender.sendMessage(targetPlayer.getDisplayName() + "'s location is : X= " + loc.getX() + ", Y= " + loc.getY() + ", Z= " + loc.getZ());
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
