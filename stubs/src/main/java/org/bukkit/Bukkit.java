// Stand-in for Bukkit's server: the console sender, the online players, the enabled plug-ins and
// the commands they declare.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	private static final CommandSender console = new CommandSender("console");
	private static final List<Player> players = new ArrayList<>();
	private static final List<JavaPlugin> plugins = new ArrayList<>();

	public static CommandSender getConsoleSender() {
		return console;
	}

	public static List<Player> getOnlinePlayers() {
		return players;
	}

	public static List<JavaPlugin> getPlugins() {
		return plugins;
	}

	/** The online player whose current name matches, ignoring case, else null. */
	public static Player getPlayer(String name) {
		// Bukkit's getPlayer also matches a name prefix; this stub needs the whole name.
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	/** Runs "command args..." as the sender, as the server does for a typed /command. */
	public static void dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		for (JavaPlugin plugin : plugins) {
			PluginCommand command = plugin.getCommand(words[0].toLowerCase());
			if (command != null) {
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
				return;
			}
		}
		sender.sendMessage("Unknown command.");
	}

}
