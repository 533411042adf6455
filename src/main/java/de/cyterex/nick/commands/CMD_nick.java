/*
 * Executor for the nick command: a player holding Nick.allow sets their display name to the single
 * argument, with ampersands turned into section-sign colour codes.
 */
package de.cyterex.nick.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_nick implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = sender instanceof Player ? (Player) sender : null;
		
		if(sender instanceof Player) {
			if(p.hasPermission("Nick.allow")) {
				if(args.length == 0) {
					p.sendMessage("§8[§cNick§8] §7Bitte mache §a/nick <NAME>");
				} else {
					// Zero, two and three or more arguments all get the same usage reply; only
					// exactly one argument reaches the rename.
					if(args.length == 2) {
						p.sendMessage("§8[§cNick§8] §7Bitte mache §a/nick <NAME>");
					} else {
						if(args.length  == 1) {
							// Example: "&cBob" becomes "§cBob", shown as red Bob; only the display
							// name changes, not the login name.
							p.setDisplayName(args[0].replaceAll("&", "§"));
							p.sendMessage("§8[§cNick§8] §7Dein Name ist nun §e" + args[0].replaceAll("&", "§"));
						} else {
							p.sendMessage("§8[§cNick§8] §7Bitte mache §a/nick <NAME>");
						}
					}
				}
			} else {
				p.sendMessage("§8[§cNick§8] §7Dazu hast du §ckeine §7Rechte!");
			}
		} else {
			sender.sendMessage("§8[§cNick§8] §7Dazu §cmusst §7du ein §cSpieler §7sein!");
		}
		return true;
	}

}
