package de.cyterex.nick.utils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class NickManager {
	
	/**
	 * Maps a nicked player's UUID to the real name stored before renaming.
	 */
	public static HashMap<UUID, String> nickedPlayers = new HashMap<>();
	
	/**
	 * Changes only the profile name and leaves the display name, the list name and nickedPlayers
	 * to the caller.
	 */
	public static void updatePlayer(Player p, String name) {
		
		// The server keeps the name in the player's game profile, which only reflection reaches;
		// getName() and Bukkit.getPlayer read it from there.
		try {
			Object profile = p.getClass().getMethod("getProfile").invoke(p);
			Field nameField = profile.getClass().getDeclaredField("name");
			nameField.setAccessible(true);
			nameField.set(profile, name);
		} catch (ReflectiveOperationException e) {
			// After a failure the name stays as it was, but the other players are still refreshed.
			e.printStackTrace();
		}
		
		// Hiding and showing again makes the other clients draw the new name tag.
		for (Player all : Bukkit.getOnlinePlayers()) {
			if (all != p) {
				all.hidePlayer(p);
				all.showPlayer(p);
			}
		}
		
	}
	
}
