/*
 * Executor for the autonick command; it only checks that the sender is a player and replies with a
 * fixed placeholder message, changing no state.
 */
package de.cyterex.nick.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_autonick implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only players can run this command.
		if(!(sender instanceof Player)) {
			sender.sendMessage("§8[§cNick§8] §7Dazu musst du ein Spieler sein!");
			return true;
		}
		Player p = (Player) sender;
		
		p.sendMessage("§8[§cCooming Soon§8] §7'_' §eSpoiler§7 '_'");
		
		// Returning true marks the command as handled, so Bukkit does not print the descriptor's
		// usage text.
		return true;
	}

}
