/*
 * Handles /tely, a teleport command used by players. One name teleports the caller to that player
 * and needs cc.tely. Two names move the first player to the second and need cc.tely.other. No
 * names shows both syntax forms when the caller has cc.tely. More than two names get no reply.
 */
package me.talrazo.CentralCommand;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tely implements CommandExecutor {
	private CentralCommand plugin;
	public Tely (CentralCommand plugin) {
		 this.plugin = plugin;
		  }
	public boolean onCommand (CommandSender sender ,Command cmd,String commandLabel ,String[] args) {
		   if (!(sender instanceof Player)){
			   sender.sendMessage(ChatColor.RED + "Only a player can use this command.");
			   return true;
		   }
		   Player player = (Player) sender;
		   if (commandLabel.equalsIgnoreCase("tely")){
		   // Even the syntax hint is gated on cc.tely, so a caller without the permission is told
		   // that instead.
		   if (args.length == 0){
			   if (player.hasPermission("cc.tely")){
		     player.sendMessage(ChatColor.DARK_RED+"Correct Syntax : /tely [player]");
		     player.sendMessage(ChatColor.DARK_RED+"Correct Syntax : /tely [player] [player]");
			   }
			   else {
				     player.sendMessage(ChatColor.DARK_RED+"You do not have permission to do this.");
				   }
		   }
		   else if (args.length==1){
			   if (player.hasPermission("cc.tely")){
			   // The target's location is read at call time, so the caller lands where the target
			   // stands at that moment.
			   if (player.getServer().getPlayer(args[0]) != null){
			        Player targetPlayer = player.getServer().getPlayer(args[0]);
			    	Location loc = targetPlayer.getLocation();
			    	player.teleport(loc);
			    	player.sendMessage(ChatColor.GREEN + "You have been teleported to " + targetPlayer.getDisplayName());
			   }
			   else {
				   player.sendMessage(ChatColor.RED + "The player is currently offline.");
			   }
			   }
			   else {
				     player.sendMessage(ChatColor.DARK_RED+"You do not have permission to do this.");
				   }
		   }
		   else if (args.length==2) {
			   // The two-player form checks only cc.tely.other, so it works without cc.tely.
			   if (player.hasPermission("cc.tely.other")){
			   // Both name checks share one offline message, so the caller is not told which name
			   // failed.
			   if (player.getServer().getPlayer(args[0]) != null){
				   if (player.getServer().getPlayer(args[1]) != null){
				        Player targetPlayer = player.getServer().getPlayer(args[0]);
				        Player targetPlayer1 = player.getServer().getPlayer(args[1]);
				    	Location loc1 = targetPlayer1.getLocation();
				    	// Only the caller is told of the move; neither teleported player gets a
				    	// message.
				    	targetPlayer.teleport(loc1);
				    	player.sendMessage(ChatColor.GREEN + targetPlayer.getDisplayName() + " has been teleported to " + targetPlayer1.getDisplayName());
			   }
				   else {
					   player.sendMessage(ChatColor.RED + "One of the players is currently offline.");
				   }
			   }
			   else {
				   player.sendMessage(ChatColor.RED + "One of the players is currently offline.");
			   }
			   }
			   else {
				     player.sendMessage(ChatColor.DARK_RED+"You do not have permission to do this.");
				   }
		   }
		   }
		    // Every path, including an unmatched label, returns true, so the server prints no
		    // usage text.
		    return true;
	}
}
