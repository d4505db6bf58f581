/*
 * Handles /roulette, where a player with cc.roulette names two online players and one of them,
 * picked at random, is killed. Only the caller is told who lost. Fewer than two names get a syntax
 * hint, and more than two get no reply.
 */
package me.talrazo.CentralCommand;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Roulette implements CommandExecutor {
	 private CentralCommand plugin;
	  public Roulette (CentralCommand plugin) {
	        this.plugin = plugin;
	    }
	    
	  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		   if (!(sender instanceof Player)){
			   sender.sendMessage(ChatColor.RED + "Only a player can use this command.");
			   return true;
		   }
		   Player player = (Player) sender;
		  if (commandLabel.equalsIgnoreCase("roulette")){
			  if (player.hasPermission("cc.roulette")){
			  if (args.length == 0){
				  player.sendMessage(ChatColor.DARK_RED+"Correct Syntax : /roulette [player] [player]");
			  }
			  // These are separate ifs, but the length tests exclude each other, so at most one
			  // runs.
			  if (args.length == 1){
				  player.sendMessage(ChatColor.DARK_RED+"Correct Syntax : /roulette [player] [player]");
			  }
			  if (args.length == 2){
				  Random object = new Random();
				  // If the same name is given twice, both lookups return the same player, and that
				  // player loses on either outcome.
				  if (player.getServer().getPlayer(args[0]) != null){
					  if (player.getServer().getPlayer(args[1]) != null){
					       Player player1 = player.getServer().getPlayer(args[0]);
				           Player player2 = player.getServer().getPlayer(args[1]);
				           // The loop body runs exactly once, with counter equal to 1.
				           for (int counter = 1; counter<= 1; counter++){
				        	   // nextInt(2) returns 0 or 1, so chance is 1 or 2 with equal odds: 1
				        	   // kills the first named player and 2 kills the second.
				        	   int chance = 1 + object.nextInt(2);
				        	   if (chance == 1){
				        		player.sendMessage(ChatColor.RED+player1.getDisplayName()+" loses.");
				        	    // Setting health to 0.0 kills the player at once, and no message
				        	    // is sent to the loser.
				        	    player1.setHealth(0.0);
				        	   }
				                else if (chance == 2){
				                	player.sendMessage(ChatColor.RED+player2.getDisplayName()+" loses.");
				                	player2.setHealth(0.0);
				                }
				          }
				
				  }
					  else {
						  player.sendMessage(ChatColor.RED+"One of the players is not online.");
					  }

			  }
				  else {
					  player.sendMessage(ChatColor.RED+"One of the players is not online.");
				  }
			  
		    }
		  }
			  else {
				  player.sendMessage(ChatColor.DARK_RED+"You do not have permission to do this.");
			  }
		  }
		  return true;
		  
	  }
}
