/*
 * Answers /realname <player> for an online player with one of three language messages: the stored
 * real name, not nicked, or not found.
 */
package de.cyterex.nick.commands;

import de.cyterex.nick.main.Main;
import de.cyterex.nick.utils.FileUtils;
import de.cyterex.nick.utils.NickManager;
import de.cyterex.nick.utils.PermissionsFileUtils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RealNameCommand implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
				
				if (p.hasPermission(PermissionsFileUtils.cfg.getString("Permissions.RealNameCommand"))) {
					
					if (args.length == 1) {
						
						// Bukkit.getPlayer looks up online players by name, so an offline target
						// yields null and the NotFound message.
						Player t = Bukkit.getPlayer(args[0]);
						
						if (t != null) {
							
							if (NickManager.nickedPlayers.containsKey(t.getUniqueId())) {
								// %player% receives the argument exactly as typed, not the matched
								// player's name. %realName% comes from the UUID-keyed map.
								p.sendMessage(Main.prefix + FileUtils.getConfigString("Messages.Realname").replace("%player%", args[0]).replace("%realName%", NickManager.nickedPlayers.get(t.getUniqueId())));
							} else {
								p.sendMessage(Main.prefix + FileUtils.getConfigString("Messages.NotNickedOther").replace("%player%", args[0]));
							}
							
						} else {
							p.sendMessage(Main.prefix + FileUtils.getConfigString("Messages.NotFound").replace("%player%", args[0]));
						}
						
					} else {
						p.sendMessage(Main.prefix + FileUtils.getConfigString("Messages.WrongUsageRealName"));
					}
					
				} else {
					p.sendMessage(Main.prefix + FileUtils.getConfigString("Messages.NoPerm"));
				}
			
		} else {
			sender.sendMessage(Main.prefix + FileUtils.getConfigString("Messages.NotPlayer"));
		}
		return true;
	}

}
