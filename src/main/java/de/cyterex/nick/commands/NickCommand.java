/*
 * Handles /nick as a toggle: a nicked player is sent on to /unnick. Otherwise the single argument
 * becomes the display and tab-list name, and the real name is stored in NickManager.nickedPlayers,
 * where UnnickCommand and RealNameCommand look it up.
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

public class NickCommand implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (sender instanceof Player) {
			
			Player p = (Player) sender;
			
				if (p.hasPermission(PermissionsFileUtils.cfg.getString("Permissions.NickCommand"))) {
					
					if (NickManager.nickedPlayers.containsKey(p.getUniqueId())) {
						// Arguments are ignored here, so typing /nick Foo while nicked unnicks
						// instead of renaming.
						p.chat("/unnick");
					} else {
						if (args.length == 1) {
							// Keyed by UUID and holding the player's current real name, which
							// UnnickCommand later restores.
							NickManager.nickedPlayers.put(p.getUniqueId(), p.getName());
							
							p.setDisplayName(args[0]);
							p.setPlayerListName(args[0]);
							NickManager.updatePlayer(p, args[0]);
							p.sendMessage(Main.prefix + FileUtils.getConfigString("Messages.NameIsNow") + args[0].replaceAll("&", "§"));
							
						} else {
							p.sendMessage(Main.prefix + FileUtils.getConfigString("Messages.WrongUsageNick"));
						}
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
