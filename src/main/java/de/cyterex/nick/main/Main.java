/*
 * Enables the plugin by recording its jar and running the update check. It then creates the
 * permissions, config and language files, reads the message prefix and binds each command name to
 * its executor. Disabling only logs to the console.
 */
package de.cyterex.nick.main;

import de.cyterex.nick.commands.AutoNickCommand;
import de.cyterex.nick.commands.NickCommand;
import de.cyterex.nick.commands.NickPermsCommand;
import de.cyterex.nick.commands.RealNameCommand;
import de.cyterex.nick.commands.UnnickCommand;
import de.cyterex.nick.updater.SpigotUpdater;
import de.cyterex.nick.utils.FileUtils;
import de.cyterex.nick.utils.PermissionsFileUtils;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public static String prefix;
	
	public static File pluginFile = null;
	
	public void onEnable() {
		
		pluginFile =  getFile();
		
		// A true result ends onEnable here, so no files are set up and no executors are bound.
		if (SpigotUpdater.checkForUpdates()) {
			return;
		}

		PermissionsFileUtils.setupFiles();
		FileUtils.setupFiles();
		
		// Must follow FileUtils.setupFiles, which loads the language file that getConfigString
		// reads.
		prefix = FileUtils.getConfigString("Messages.Prefix");
		
		// getCommand only finds command names declared in the plugin's plugin.yml.
		this.getCommand("nick").setExecutor(new NickCommand());
		this.getCommand("unnick").setExecutor(new UnnickCommand());
		this.getCommand("realname").setExecutor(new RealNameCommand());
		this.getCommand("autonick").setExecutor(new AutoNickCommand());	
		this.getCommand("nickperms").setExecutor(new NickPermsCommand());
		
		Bukkit.getConsoleSender().sendMessage(prefix + "§cDas Plugin wurde §2Aktiviert");
		Bukkit.getConsoleSender().sendMessage(prefix + "§cPlugin von §aDevAlpha §cund §bDevBeta");
		
	}
	
	public void onDisable() {
		
		
		Bukkit.getConsoleSender().sendMessage(prefix + "§cDas Plugin wurde §4Deaktiviert");
		Bukkit.getConsoleSender().sendMessage(prefix + "§cPlugin von §aDevAlpha §cund §bDevBeta");

	}
	
}
