/*
 * Runs the built plugin through the test console, with players who join holding chosen permission
 * nodes. It then checks the replies printed under each sender's name and the names the player
 * reports afterwards. After a nick, later lines address the player by the nick, because the
 * console finds players through Bukkit.getPlayer, which reads the renamed profile.
 */
package de.cyterex.nick;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class NickIT extends ServerTest {

	/**
	 * The leading space lets it be appended straight to "join <name>", so the nodes become the
	 * join line's words from the third on.
	 */
	private static final String NICK = " nicksystem.command.nick nicksystem.command.unnick";

	/**
	 * A nick must reach all four places: profile name, display name, tab list name and the name
	 * lookup, which must give this very player object.
	 */
	private static void assertNames(Player player, String name) {
		assertEquals(name, player.getName());
		assertEquals(name, player.getDisplayName());
		assertEquals(name, player.getPlayerListName());
		assertSame(player, Bukkit.getPlayer(name));
	}

	@Test
	void nickRenamesThePlayerEverywhere() throws Exception {
		start();
		type("join Steve" + NICK, "Steve /nick Bob");
		assertTrue(output().contains("[Bob] [Nick] Dein Nickname ist nun  Bob"));
		assertNames(Bukkit.getOnlinePlayers().get(0), "Bob");
	}

	@Test
	void unnickRestoresTheRealName() throws Exception {
		start();
		type("join Steve" + NICK, "Steve /nick Bob", "Bob /unnick");
		assertTrue(output().contains("[Steve] [Nick] Dein Nickname wurde resetet!"));
		assertNames(Bukkit.getOnlinePlayers().get(0), "Steve");
	}

	@Test
	void nickWhileNickedUnnicksAndUnnickNeedsANick() throws Exception {
		start();
		type("join Steve" + NICK, "Steve /unnick");
		assertTrue(output().contains("[Steve] [Nick] Du bist nicht genickt"));
		// Typing /nick Tim while nicked as Bob restores Steve instead of renaming to Tim, as the
		// reset message and names show.
		type("Steve /nick Bob", "Bob /nick Tim");
		assertTrue(output().contains("[Steve] [Nick] Dein Nickname wurde resetet!"));
		assertNames(Bukkit.getOnlinePlayers().get(0), "Steve");
	}

	@Test
	void realnameNamesTheNickedPlayer() throws Exception {
		start();
		// The lower-case bob still finds the nicked player because the name lookup ignores case,
		// and the reply echoes the name as typed.
		type("join Steve" + NICK, "join Alice nicksystem.command.realname", "Steve /nick Bob", "Alice /realname bob");
		assertTrue(output().contains("[Alice] [Nick] Der Spieler bob ist Steve"));
	}

	@Test
	void realnameOfAPlayerNotNickedOrNotOnline() throws Exception {
		start();
		type("join Alice nicksystem.command.realname", "Alice /realname Alice", "Alice /realname Nobody");
		String output = output();
		assertTrue(output.contains("[Alice] [Nick] Der Spieler Alice ist nicht genickt"));
		assertTrue(output.contains("[Alice] [Nick] Der Spieler Nobody wurde nicht gefunden"));
	}

	@Test
	void autonickTakesANameFromTheConfig() throws Exception {
		// Written before start, so Solo is the only name the plugin can pick.
		write("config.yml", "NickNames:\n- Solo\n");
		start();
		type("join Steve nicksystem.command.autonick" + NICK, "Steve /autonick");
		assertNames(Bukkit.getOnlinePlayers().get(0), "Solo");
	}

	@Test
	void nickpermsListsTheNodesOfPermissionsYml() throws Exception {
		start();
		// The command name is lower-cased before lookup, so /NickPerms reaches nickperms even for
		// a player without nodes.
		type("join Steve", "Steve /NickPerms");
		String output = output();
		assertTrue(output.contains("[Steve] [Nick] /nick | nicksystem.command.nick\n"));
		assertTrue(output.contains("[Steve] [Nick] /autonick | nicksystem.command.autonick\n"));
	}

	@Test
	void wrongUsageAndMissingPermissionGetTheirMessages() throws Exception {
		start();
		// Steve lacks the realname and autonick nodes; the bare "/autonick" reply has no prefix,
		// being the plugin.yml usage line PluginCommand prints when the executor answers false.
		type("join Steve" + NICK, "Steve /nick", "Steve /realname", "Steve /autonick", "Steve /nick Bob", "Bob /unnick now");
		String output = output();
		assertTrue(output.contains("[Steve] [Nick] Mache /nick <NAME>"));
		assertTrue(output.contains("[Steve] [Nick] Du hast keine Rechte für diesen Befehl"));
		assertTrue(output.contains("[Steve] /autonick"));
		assertTrue(output.contains("[Bob] [Nick] Mache /unnick"));

		// Alice holds the realname node, so her bare /realname gets the usage message, not the
		// permission error Steve got.
		type("join Alice nicksystem.command.realname", "Alice /realname");
		assertTrue(output().contains("[Alice] [Nick] Mache /realname <SPIELER>"));
	}

}
