/*
 * Bukkit plugin entry point: when the server enables the plugin it prints two startup lines to the
 * console and binds the four command names to their executor classes.
 */
package de.cyterex.nick.System;

import de.cyterex.nick.commands.CMD_autonick;
import de.cyterex.nick.commands.CMD_nick;
import de.cyterex.nick.commands.CMD_realname;
import de.cyterex.nick.commands.CMD_unnick;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class System extends JavaPlugin {
	
	public void onEnable() {
		
		Bukkit.getConsoleSender().sendMessage("§8[§cNick§8] §cDas Plugin wurde §2Aktiviert");
		Bukkit.getConsoleSender().sendMessage("§8[§cNick§8] §cPlugin von §aMaxMuster");
		
		// getCommand returns null for a name not declared in the plugin descriptor, so each of
		// these four names must be listed there or enabling fails.
		this.getCommand("nick").setExecutor(new CMD_nick());
		this.getCommand("unnick").setExecutor(new CMD_unnick());
		this.getCommand("realname").setExecutor(new CMD_realname());
		this.getCommand("autonick").setExecutor(new CMD_autonick());
	}

	
}
