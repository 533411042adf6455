// Stand-in for Bukkit's Player: an online player with the permission nodes it was granted. Its
// name lives in a game profile, as on the server.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	private final Profile profile;
	private final Set<String> permissions;
	private String displayName;
	private String playerListName;

	public Player(String name, Collection<String> permissions) {
		super(name);
		this.profile = new Profile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
		this.permissions = new HashSet<>(permissions);
		this.displayName = name;
		this.playerListName = name;
	}

	public Profile getProfile() {
		return profile;
	}

	@Override
	public String getName() {
		return profile.name;
	}

	public UUID getUniqueId() {
		return profile.id;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getPlayerListName() {
		return playerListName;
	}

	public void setPlayerListName(String playerListName) {
		this.playerListName = playerListName;
	}

	/**
	 * Only the nodes given at join count; on a server, op status and plugin defaults grant nodes
	 * too.
	 */
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	/** No client is connected here, so there is nothing to hide or draw again. */
	public void hidePlayer(Player player) {
	}

	public void showPlayer(Player player) {
	}

	/** A text starting with "/" runs that command as this player; other text is chat. */
	public void chat(String text) {
		if (text.startsWith("/")) {
			Bukkit.dispatchCommand(this, text.substring(1));
		} else {
			Bukkit.getConsoleSender().sendMessage("<" + displayName + "> " + text);
		}
	}

	public static class Profile {

		private final UUID id;
		private final String name;

		Profile(UUID id, String name) {
			this.id = id;
			this.name = name;
		}

	}

}
