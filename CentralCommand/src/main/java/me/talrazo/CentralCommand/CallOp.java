/*
 * Handles the /callop command, which lets a player summon an online operator and lets operators
 * answer that call. The sender must be a player. After that, the argument count picks the branch:
 * none shows a help page, one sends a request to the named operator, and two or more read the
 * first word as respond (teleport the operator to the caller) or deny (tell the caller the
 * operator is busy). Names are looked up among online players, and no request is stored between
 * calls, so respond and deny work whether or not a request was ever sent.
 */
package me.talrazo.CentralCommand;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CallOp implements CommandExecutor{
	 private CentralCommand plugin;
	 CallOp (CentralCommand plugin) {
	        this.plugin = plugin;
	 }
	  /**
	   * Replies go to the sender through chat messages, and teleporting is the only change to the
	   * world.
	   */
	  public boolean onCommand (CommandSender sender ,Command cmd,String commandLabel ,String[] args)
	   {
	       if (!(sender instanceof Player)){
		       sender.sendMessage(ChatColor.RED + "Only a player can use this command.");
		       return true;
	       }
	       // Only a player gets past the check above, so this executor assumes the command
	       // comes from a player.
	       Player player = (Player) sender;
	   // The label is compared ignoring case, so aliases that differ from "Callop" in more than
	   // case fall through with no reply.
	   if (commandLabel.equalsIgnoreCase("Callop")) {
		   // With no arguments, operators see two extra lines for respond and deny, while other
		   // players see only the help line and the call line.
		   if (args.length ==0){
			   if (player.isOp()) {
				   player.sendMessage(ChatColor.GREEN+"--------Callop helper(Admin)--------");
				   player.sendMessage(ChatColor.LIGHT_PURPLE + "/callop" + ChatColor.AQUA + "Displays the help page for this command.");
				   player.sendMessage(ChatColor.LIGHT_PURPLE + "/callop <Admin Name>" + ChatColor.AQUA + "Calls that specific admin to come help you.");
				   player.sendMessage(ChatColor.LIGHT_PURPLE + "/callop respond <Player Name>" + ChatColor.AQUA + "Responds to the player requesting help and teleports you to them.");
				   player.sendMessage(ChatColor.LIGHT_PURPLE + "/callop deny <Player Name>" + ChatColor.AQUA + "Sends a player a message that you are unable to come at the given time.");
			   }
			   else {
				   player.sendMessage(ChatColor.GREEN+"--------Callop helper(Player)--------");
				   player.sendMessage(ChatColor.LIGHT_PURPLE + "/callop" + ChatColor.AQUA + "Displays the help page for this command.");
				   player.sendMessage(ChatColor.LIGHT_PURPLE + "/callop <Admin Name>" + ChatColor.AQUA + "Calls that specific admin to come help you.");
			   }
		   }
		   else if (args.length ==1){
			   // Sending a request needs the cc.callop permission, and a caller without it gets no
			   // reply at all.
			   if (player.hasPermission("cc.callop")){
			    if (player.getServer().getPlayer(args[0]) != null){
			   	   Player targetPlayer = player.getServer().getPlayer(args[0]);
			   	   // Only an operator receives the request; if the named player is not one, the
			   	   // caller is told so and nothing is sent.
			   	   if (targetPlayer.isOp()){
			   		   targetPlayer.sendMessage(ChatColor.GREEN+player.getDisplayName()+" has requested your assistance."+ChatColor.AQUA+" Please use /callop respond <players name> or /callop deny <players name> to answer this call.");
			   	   }
			   	   else {
			   		   player.sendMessage(ChatColor.DARK_RED + "This player is not an operator of the server.");
			   	   }
			   }
			   else {
				   // When the name matches no online player, the reply depends on the caller:
				   // operators are told the syntax is invalid, and others are told the operator is
				   // offline.
				   if (player.isOp()){
				   player.sendMessage(ChatColor.RED + "You have entered an invalid syntax.");
				   }
				   else {
					   player.sendMessage(ChatColor.RED + "This operator is currently offline.");
				    }
				   }
			   }
		   }
			   else {
				   // From here args holds at least two words, but only args[0] and args[1] are
				   // read, so extra words are ignored. A first word other than respond or deny
				   // gets no reply.
				   if (args[0].equalsIgnoreCase("respond")){
					   // Respond and deny check operator status, not a permission node.
					   if (player.isOp()){
					    if (player.getServer().getPlayer(args[1]) != null){
					        Player targetPlayer = player.getServer().getPlayer(args[1]);
					    	// The operator lands where the named player stands at the moment of
					    	// the call.
					    	Location loc = targetPlayer.getLocation();
					    	player.teleport(loc);
					    	player.sendMessage(ChatColor.GREEN + "You are being teleported to " + targetPlayer.getDisplayName() + "'s location.");
					    }
					   else {
						   player.sendMessage(ChatColor.DARK_RED + "This player is currently not online.");
					   }
					   }
					   else {
					    player.sendMessage(ChatColor.DARK_RED+"You do not have permission to use this command.");
					   }
				   }
				   else if (args[0].equalsIgnoreCase("deny")){
				    if (player.isOp()){
				      if (player.getServer().getPlayer(args[1]) != null){
				        Player targetPlayer = player.getServer().getPlayer(args[1]);
				   	    // The busy notice goes only to the named player, and the operator who
				   	    // denied gets no confirmation.
				   	    targetPlayer.sendMessage(ChatColor.RED + "This operator is currently busy at this time. Please try again later.");
				      }
				      else {
				    	  player.sendMessage(ChatColor.DARK_RED + "This player is currently not online.");
				      }
				    }
				    else {
				      player.sendMessage(ChatColor.DARK_RED+"You do not have permission to use this command.");
				    }
				   }
			   }
	   }
		// Every path returns true, so Bukkit treats each call as handled and prints none of the
		// command's usage text.
		return true;
	   }
	 }
