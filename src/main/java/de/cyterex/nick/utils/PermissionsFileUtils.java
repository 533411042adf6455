/*
 * Keeps permissions.yml, which maps each command key to the permission node that the command
 * checks with hasPermission. setupFiles writes the default nodes.
 */
package de.cyterex.nick.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class PermissionsFileUtils {
	
		public static File folder = new File("plugins/NickSystem/");	
		public static File file = new File("plugins/NickSystem/permissions.yml");
		/**
		 * Loaded on first use of the class, before setupFiles creates the file.
		 */
		public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		public static void saveFile() {
			try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		public static void setupFiles() {
			
			if (!folder.exists()) {
				folder.mkdir();
			}
			
			if (!file.exists()) {
				try {
					file.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
			// Editing a value in the file changes which node that command requires. Existing
			// values are kept, because copyDefaults only adds missing keys.
			cfg.addDefault("Permissions.AutoNickCommand", "nicksystem.command.autonick");
			cfg.addDefault("Permissions.NickCommand", "nicksystem.command.nick");
			cfg.addDefault("Permissions.UnnickCommand", "nicksystem.command.unnick");
			cfg.addDefault("Permissions.RealNameCommand", "nicksystem.command.realname");
			
			cfg.options().copyDefaults(true);
			cfg.options().header("Dieses Plugin wurde von DevAlpha und DevBeta programmiert. \nSpigotMC: https://devalpha.example/ \nViel Spaß mit dem Plugin!");
			saveFile();
			
		}
		
}
