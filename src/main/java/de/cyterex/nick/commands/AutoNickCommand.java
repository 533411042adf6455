/*
 * Picks a random name from the NickNames list in config.yml and makes the player run /nick with
 * it. The nick itself therefore goes through NickCommand's permission check and toggle logic.
 */
package de.cyterex.nick.commands;

import de.cyterex.nick.main.Main;
import de.cyterex.nick.utils.FileUtils;
import de.cyterex.nick.utils.PermissionsFileUtils;

import java.util.List;
import java.util.Random;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AutoNickCommand implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (sender instanceof Player) {
			Player p = (Player) sender;
				
				if (p.hasPermission(PermissionsFileUtils.cfg.getString("Permissions.AutoNickCommand"))) {
					
					List<String> names = FileUtils.cfg.getStringList("NickNames");
					// An empty NickNames list makes nextInt(0) throw IllegalArgumentException.
					// With three names, an index from 0 to 2 is drawn.
					String nickName = names.get(new Random().nextInt(names.size()));
					p.chat("/nick " + nickName);
					
				} else {
					p.sendMessage("§f/autonick");
				}
			
		} else {
			sender.sendMessage(Main.prefix + FileUtils.getConfigString("Messages.NotPlayer"));
		}
		return true;
	}

}
