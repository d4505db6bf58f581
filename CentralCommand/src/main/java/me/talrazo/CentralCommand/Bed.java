/*
 * Handles /bed for players. With no argument it lists the subcommands; set, goto and delete store,
 * teleport to, or clear the player's bed spawn through the Bukkit Player API. Each branch checks
 * its own permission node and otherwise sends a denial. No state is kept here, because the spawn
 * point is stored on the player.
 */
package me.talrazo.CentralCommand;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Bed implements CommandExecutor {
	private CentralCommand plugin;
	   
	   public Bed(CentralCommand plugin) {
	       this.plugin = plugin;
	   }
		
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{
		// Console and command-block senders are turned away. Returning true stops Bukkit from also
		// printing the usage text.
		if (!(sender instanceof Player))
		{
			sender.sendMessage(ChatColor.RED + "Only a player can use this command.");
			return true;
		}
		Player player = (Player) sender;
		// Only the label "bed" is handled; a call under any other label gets no reply.
		if(commandLabel.equalsIgnoreCase("bed"))
		{
			if (args.length == 0)
			{
				if(player.hasPermission("cc.bed"))
				{
					player.sendMessage("/bed set - Sets the current spawn for your bed teleport.");
					player.sendMessage("/bed goto - Warps to your set bed location.");
					player.sendMessage("/bed delete - Deletes the bed warp point.");
				}
				else
				{
					player.sendMessage(ChatColor.DARK_RED + "You do not have permission to do this.");
				}
			}
			else if (args.length == 1)
			{
				if(args[0].equalsIgnoreCase("set"))
				{
					if(player.hasPermission("cc.bed.set"))
					{	
			    		// The true flag forces storage even when no bed stands there, so the
			    		// player's current position becomes the spawn.
			    		player.setBedSpawnLocation(player.getLocation(), true);
			    		Location loc = player.getLocation();
			    		double x = loc.getX();
			    		double y = loc.getY();
			    		double z = loc.getZ();
			    		player.sendMessage("You have set your bed spawn location at : X= " + x + ", Y= " + y + ", Z= " + z);
					}
					else
					{
						player.sendMessage(ChatColor.DARK_RED + "You do not have permission to do this.");
					}
				}
				else if(args[0].equalsIgnoreCase("goto"))
				{
					if(player.hasPermission("cc.bed.goto"))
					{	
			    		// Null means no spawn is set, for example after /bed delete.
			    		if(player.getBedSpawnLocation() != null)
			    		{
				    		player.teleport(player.getBedSpawnLocation());
				    		player.sendMessage("You have been teleported to your bed location.");
			    		}
			    		else
			    		{
			    			player.sendMessage("You do not have a bed spawn location.");
			    		}
					}
					else
					{
						player.sendMessage(ChatColor.DARK_RED + "You do not have permission to do this.");
					}
				}
				else if(args[0].equalsIgnoreCase("delete"))
				{
					if(player.hasPermission("cc.bed.delete"))
					{
						if(player.getBedSpawnLocation() != null)
			    		{
							// Passing null clears the stored spawn, so later goto calls report
							// that no location exists.
							player.setBedSpawnLocation(null, true);
							player.sendMessage("You have deleted your previous bed location.");
			    		}
			    		else
			    		{
			    			player.sendMessage("You do not have a bed spawn location.");
			    		}
					}
					else
					{
						player.sendMessage(ChatColor.DARK_RED + "You do not have permission to do this.");
					}
				}
			}
		}
		// Unknown subcommands, and calls with two or more arguments, fall through here with no
		// message.
		return true;
	}
}
