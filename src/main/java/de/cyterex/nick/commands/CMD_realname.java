/*
 * Executor for the realname command; with Nick.realname and exactly one argument it sends that
 * argument back as the player name.
 */
package de.cyterex.nick.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_realname implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = sender instanceof Player ? (Player) sender : null;
		
		if(sender instanceof Player) {
			if(p.hasPermission("Nick.realname")) {
				if(args.length == 1) {
					// The text is echoed as typed, without looking up any player or display name.
					p.sendMessage("§8[§cNick§8] §7Der Spielername ist §e" + args[0]);
				} else {
					p.sendMessage("§8[§cNick§8] §7Benutze §a/realname <SPIELER>");
				}
			} else {
				p.sendMessage("§8[§cNick§8] §7Dazu hast du §ckeine §7Rechte!");
			}
		} else {
			sender.sendMessage("§8[§cNick§8] §7Das kannst du nur als Spieler!");
		}
		
		return true;
	}

}
