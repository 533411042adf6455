/*
 * Checks a plain start: the default files the plugin writes, its console replies, and that edits
 * to config.yml survive a restart and switch the message language.
 */
package de.cyterex.nick;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PluginIT extends ServerTest {

	@Test
	void enablingWritesTheDefaultFilesAndRegistersTheFiveCommands() throws Exception {
		start();
		assertTrue(output().contains("[console] [Nick] Das Plugin wurde Aktiviert"));
		assertTrue(read("config.yml").contains("AutoUpdater: true\nLanguage: de_DE\nNickNames:\n- abccool\n"));
		assertTrue(read("permissions.yml").contains("Permissions:\n  AutoNickCommand: nicksystem.command.autonick\n"));
		assertTrue(read("lang/de_DE.yml").contains("Prefix: '&8[&cNick&8] &7'"));

		type("/nick", "/unnick", "/realname", "/autonick", "/nickperms");
		// Splitting with limit -1 keeps trailing empty pieces, so pieces minus one counts every
		// match: "aXbX" split on X gives three pieces, two matches.
		assertEquals(5, output().split("\\[console\\] \\[Nick\\] Nur Spieler können diesen Befehl ausführen!", -1).length - 1);
	}

	@Test
	void editedConfigSurvivesARestartAndEnUsGivesEnglishMessages() throws Exception {
		start();
		restartWith(read("config.yml").replace("de_DE", "en_US").replace("AutoUpdater: true", "AutoUpdater: false"));

		assertTrue(read("config.yml").contains("AutoUpdater: false\nLanguage: en_US\n"));
		// The file doubles the apostrophe, as single-quoted YAML does, while the message sent
		// below carries a single one.
		assertTrue(read("lang/en_US.yml").contains("NoPerm: '&cYou don''t have permissions for this'"));
		type("join Steve", "Steve /nick Bob");
		assertTrue(output().contains("[Steve] [Nick] You don't have permissions for this"));
	}

}
