package de.cyterex.nick.updater;

import de.cyterex.nick.main.Main;
import de.cyterex.nick.utils.FileUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class SpigotUpdater {
	
	/**
	 * Answers true when a new jar was downloaded over the plugin file, so enabling stops.
	 */
	public static boolean checkForUpdates() {
		
		// Any text other than the running version counts as newer, older ones included, and is
		// downloaded.
		if (!FileUtils.cfg.getBoolean("AutoUpdater")) {
			return false;
		}
		
		// The update server serves the newest version as plain text under "version" and its jar
		// under "download"; the system property nicksystem.updateserver points it elsewhere.
		String server = System.getProperty("nicksystem.updateserver", "https://devalpha.example/");
		String version = JavaPlugin.getPlugin(Main.class).getDescription().getVersion();
		
		try (InputStream in = new URL(server + "version").openStream()) {
			
			// Trimmed so that a trailing newline from the server does not count as a different
			// version.
			String newest = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
			
			if (newest.equals(version)) {
				return false;
			}
			
			try (InputStream download = new URL(server + "download").openStream()) {
				// The running plugin jar is overwritten in place, so the new code is loaded only
				// on the next start.
				Files.copy(download, Main.pluginFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			
			Bukkit.getConsoleSender().sendMessage("§8[§cNick§8] §7Die Version §e" + newest + " §7wurde §2heruntergeladen§7 und ist ab dem nächsten Start aktiv!");
			return true;
			
		} catch (IOException e) {
			// Any network or file error is only reported, and enabling goes on.
			Bukkit.getConsoleSender().sendMessage("§8[§cNick§8] §cDer Update-Server ist nicht erreichbar: §7" + e);
			return false;
		}
		
	}
	
}
