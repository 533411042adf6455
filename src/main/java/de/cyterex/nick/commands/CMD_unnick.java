/*
 * Executor for the unnick command; a player with Nick.unnick and no arguments gets their display
 * name reset to their account name, undoing what the nick command set.
 */
package de.cyterex.nick.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_unnick implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = sender instanceof Player ? (Player) sender : null;
		
		if(sender instanceof Player) {
			if(p.hasPermission("Nick.unnick")) {
				if(args.length == 0) {
					// getName returns the login name, so this also drops any colour codes the nick
					// command added.
					p.setDisplayName(p.getName());
					p.sendMessage("§8[§cNick§8] §7Dein §eNickname §7wurde §czurück §7gesetzt!");
				} else {
					p.sendMessage("§8[§cNick§8] §7Bitte benutze §e/unnick");
				}
			} else {
				p.sendMessage("§8[§cNick§8] §7Dazu hast du §ckeine §7Rechte!");
			}
		} else {
			sender.sendMessage("§8[§cNick§8] §7Dazu musst du ein Spieler sein!");
		}
		
		
		return true;
	}

}
