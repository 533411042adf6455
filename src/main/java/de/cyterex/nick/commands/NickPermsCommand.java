/*
 * Handles /NickPerms: a player with no arguments gets a framed list pairing each nick command with
 * the permission node read from PermissionsFileUtils.cfg, while any other sender gets the
 * configured NotPlayer message.
 */
package de.cyterex.nick.commands;

import de.cyterex.nick.main.Main;
import de.cyterex.nick.utils.FileUtils;
import de.cyterex.nick.utils.PermissionsFileUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Lists each command with the permission it checks, as permissions.yml names it; the text is fixed
 * here, not read from the language file.
 */
public class NickPermsCommand implements CommandExecutor  {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)  {
		
		// Console and other non-player senders skip the list and get the NotPlayer text instead.
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			// Any argument at all, such as "/NickPerms x", skips the list and prints a usage hint.
			if(args.length == 0)  {
				p.sendMessage(Main.prefix + "§8§m------------------ ");
				p.sendMessage("§8["+ "§c" + "Nick" + "§8" +"] " + "§c" + "Plugin Permissions");
				p.sendMessage("§8["+ "§c" + "Nick" + "§8" +"] " + "§c" + "Plugin by §aPluginMaker");
				p.sendMessage(Main.prefix + "§8§m------------------ ");
				p.sendMessage(Main.prefix + "§7/nick §8| §e" + PermissionsFileUtils.cfg.getString("Permissions.NickCommand"));
				p.sendMessage(Main.prefix + "§7/realname §8| §e" + PermissionsFileUtils.cfg.getString("Permissions.RealNameCommand"));
				p.sendMessage(Main.prefix + "§7/unnick §8| §e" + PermissionsFileUtils.cfg.getString("Permissions.UnnickCommand"));
				// The /nick that autonick runs checks the /nick permission as well.
				p.sendMessage(Main.prefix + "§7/autonick §8| §e" + PermissionsFileUtils.cfg.getString("Permissions.AutoNickCommand"));
				// This command checks no permission of its own, so "None" is fixed text rather
				// than a config lookup.
				p.sendMessage(Main.prefix + "§7/NickPerms §8| §eNone");
				p.sendMessage(Main.prefix + "§8§m------------------ ");
				}else{
					p.sendMessage("§8["+ "§c" + "Nick" + "§8" +"] " + "§7Please do §a/NickPerms");
				}
		}else{
			sender.sendMessage(Main.prefix + FileUtils.getConfigString("Messages.NotPlayer"));
		}
		// Returning true in every branch keeps Bukkit from also printing the command's usage text.
		return true;
	}
}
