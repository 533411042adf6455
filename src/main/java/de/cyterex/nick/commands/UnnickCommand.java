/*
 * Handles /unnick for a player listed in NickManager.nickedPlayers. It restores the stored real
 * name as display name and tab-list name, passes it to NickManager.updatePlayer and drops the map
 * entry.
 */
package de.cyterex.nick.commands;

import de.cyterex.nick.main.Main;
import de.cyterex.nick.utils.FileUtils;
import de.cyterex.nick.utils.NickManager;
import de.cyterex.nick.utils.PermissionsFileUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class UnnickCommand implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (sender instanceof Player) {
			Player p = (Player) sender;
				
				if (p.hasPermission(PermissionsFileUtils.cfg.getString("Permissions.UnnickCommand"))) {
					
					// Players not in the map get the NotNicked message before the argument count
					// is checked.
					if (NickManager.nickedPlayers.containsKey(p.getUniqueId())) {
						
						// Only a bare /unnick proceeds, which is also the form NickCommand's
						// toggle sends.
						if (args.length == 0) {
							
							// The real name must be read before the entry is removed, because the
							// map is its only source here.
							String realName = NickManager.nickedPlayers.get(p.getUniqueId());
							NickManager.nickedPlayers.remove(p.getUniqueId());
							p.setDisplayName(realName);
							p.setPlayerListName(realName);
							NickManager.updatePlayer(p, realName);
							p.sendMessage(Main.prefix + FileUtils.getConfigString("Messages.UnNick"));
							
						} else {
							p.sendMessage(Main.prefix + FileUtils.getConfigString("Messages.WrongUsageUnNick"));
						}
						
					} else {
						p.sendMessage(Main.prefix + FileUtils.getConfigString("Messages.NotNicked"));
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
