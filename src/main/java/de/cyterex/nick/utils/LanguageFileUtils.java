/*
 * Holds the language file and fills it with German or English message defaults, depending on its
 * file name. FileUtils.setupFiles replaces file and cfg with the file chosen by the Language
 * setting before calling setupFiles.
 */
package de.cyterex.nick.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class LanguageFileUtils {
	
		public static File folder = new File("plugins/NickSystem/lang/");	
		/**
		 * Only the initial value; FileUtils overwrites this field and cfg before setupFiles runs.
		 */
		public static File file = new File("plugins/NickSystem/lang/de_DE.yml");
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
				// mkdir creates one level only, so this relies on FileUtils having created
				// plugins/NickSystem first.
				folder.mkdir();
			}
			
			if (!file.exists()) {
				try {
					file.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
			// Any file name starting with de_DE gets German defaults. Every other name, such as
			// en_US.yml, gets English ones.
			if (file.getName().startsWith("de_DE")) {
				
				// addDefault never replaces text already in the file, so edited messages stay.
				cfg.addDefault("Messages.Prefix", "&8[&cNick&8] &7");
				cfg.addDefault("Messages.NotPlayer", "&cNur Spieler können diesen Befehl ausführen!");
				cfg.addDefault("Messages.NoPerm", "&cDu hast keine Rechte für diesen Befehl");
				
				cfg.addDefault("Messages.NameIsNow", "&7Dein &eNickname &7ist nun &a ");
				// Codes written with § instead of & pass through getConfigString unchanged.
				cfg.addDefault("Messages.WrongUsageNick", "&7Mache §a/nick <NAME>");
				
				cfg.addDefault("Messages.WrongUsageRealName", "§7Mache §a/realname <SPIELER>");
				
				cfg.addDefault("Messages.UnNick", "&7Dein &eNickname &7wurde &cresetet&7!");
				cfg.addDefault("Messages.NotNicked", "&7Du bist &cnicht &7genickt");
				cfg.addDefault("Messages.WrongUsageUnNick", "&7Mache §e/unnick");
				
				// %player% and %realName% are filled in by RealNameCommand.
				cfg.addDefault("Messages.Realname", "&7Der Spieler &e%player% &7ist &e%realName%");
				cfg.addDefault("Messages.NotNickedOther", "&7Der Spieler &e%player% &7ist &cnicht &7genickt");
				cfg.addDefault("Messages.NotFound", "&7Der Spieler &e%player% &7wurde &cnicht &7gefunden");
				
			} else {
				
				cfg.addDefault("Messages.Prefix", "&8[&cNick&8] &7");
				cfg.addDefault("Messages.NotPlayer", "&cOnly players can perform this command!");
				cfg.addDefault("Messages.NoPerm", "&cYou don't have permissions for this");
				
				cfg.addDefault("Messages.NameIsNow", "&7Your &eNickname &7is now &a ");
				cfg.addDefault("Messages.WrongUsageNick", "&7Do §a/nick <NAME>");
				
				cfg.addDefault("Messages.WrongUsageRealName", "§7Do §a/realname <PLAYER>");
				
				cfg.addDefault("Messages.UnNick", "&7You §eNickname &7was been &cresetet§7!");
				cfg.addDefault("Messages.NotNicked", "&7You are &cnot &7nicked");
				cfg.addDefault("Messages.WrongUsageUnNick", "&7Do §e/unnick");
				
				cfg.addDefault("Messages.Realname", "&7The player &e%player% &7is &e%realName%");
				cfg.addDefault("Messages.NotNickedOther", "&7The player &e%player% &7is &cnot &7nicked");
				cfg.addDefault("Messages.NotFound", "&7The player &e%player% &7could &cnot &7be found");
				
			}
			
			// On save, keys missing from the file are copied in from the defaults above.
			cfg.options().copyDefaults(true);
			cfg.options().header("Dieses Plugin wurde von DevAlpha und DevBeta programmiert. \nSpigotMC: https://devalpha.example/ \nViel Spaß mit dem Plugin!");
			saveFile();
			
		}
		
}
