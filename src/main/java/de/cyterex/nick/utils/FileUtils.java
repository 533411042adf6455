/*
 * Manages config.yml under plugins/NickSystem and writes defaults for the updater flag, the
 * language and the nickname list. It then selects and prepares the language file. The commands
 * read their messages through getConfigString.
 */
package de.cyterex.nick.utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileUtils {
	
		public static File folder = new File("plugins/NickSystem/");	
		public static File file = new File("plugins/NickSystem/config.yml");
		/**
		 * Loaded on first use of the class; a missing file gives an empty configuration.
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
				
			cfg.addDefault("AutoUpdater", true);
			cfg.addDefault("Language", "de_DE");
			
			ArrayList<String> names = new ArrayList<>();
			names.add("abccool");
			names.add("GommeHD");
			names.add("Paluten");
			names.add("NickUserOne");
			names.add("hans");
			names.add("DevAlpha");
			
			cfg.addDefault("NickNames", names);
			
			// On save, copyDefaults adds only missing keys, so values already edited in config.yml
			// are kept.
			cfg.options().copyDefaults(true);
			cfg.options().header("Dieses Plugin wurde von DevAlpha und DevBeta programmiert. \nSpigotMC: https://devalpha.example/ \nViel Spaß mit dem Plugin!");
			saveFile();
			
			// The Language value names the file: de_DE gives plugins/NickSystem/lang/de_DE.yml.
			LanguageFileUtils.file = new File("plugins/NickSystem/lang/" + cfg.getString("Language") + ".yml");
			LanguageFileUtils.cfg = YamlConfiguration.loadConfiguration(LanguageFileUtils.file);
			
			LanguageFileUtils.setupFiles();
			
		}
		
		/**
		 * Reads from the language file, not from config.yml, and turns & codes into section-sign
		 * colour codes, so &7 becomes §7.
		 */
		public static String getConfigString(String path) {
			return ChatColor.translateAlternateColorCodes('&', LanguageFileUtils.cfg.getString(path));
		}
		
}
