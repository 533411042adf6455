// Stand-in for the server's console: run in a server folder, it loads and enables each
// plugins/*.jar, then reads lines until input ends and disables the plug-ins.
//   join <player> [<permission node> ...]   a player comes online with those nodes
//   <player> <text>                         that player types the text
//   /<command> [args]                       typed at the console
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Console {

	public static void main(String[] args) throws Exception {
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			run(line);
		}
		stop();
	}

	public static void start() throws Exception {
		Bukkit.getOnlinePlayers().clear();
		Bukkit.getPlugins().clear();
		File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			Bukkit.getPlugins().add(JavaPlugin.load(jar));
		}
		for (JavaPlugin plugin : Bukkit.getPlugins()) {
			plugin.onEnable();
		}
	}

	public static void run(String line) {
		String[] words = line.split(" ");
		Player player = Bukkit.getPlayer(words[0]);
		if (line.startsWith("/")) {
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), line.substring(1));
		} else if (words[0].equals("join") && words.length > 1) {
			Bukkit.getOnlinePlayers().add(new Player(words[1], Arrays.asList(words).subList(2, words.length)));
		} else if (player != null && words.length > 1) {
			player.chat(line.substring(words[0].length() + 1));
		} else {
			Bukkit.getConsoleSender().sendMessage("No player named " + words[0] + " is online.");
		}
	}

	public static void stop() {
		for (JavaPlugin plugin : Bukkit.getPlugins()) {
			plugin.onDisable();
		}
	}

}
