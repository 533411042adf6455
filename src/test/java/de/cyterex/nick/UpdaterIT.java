/*
 * Serves /version and /download from a local HTTP server that answers with the current version
 * field, and points the updater at it through the system property. The tests then check which
 * starts replace the jar and which enable normally.
 */
package de.cyterex.nick;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Supplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class UpdaterIT extends ServerTest {

	/**
	 * The console's /nick gets this reply from the enabled plugin, so it shows enabling went
	 * through.
	 */
	private static final String ENABLED = "[console] [Nick] Nur Spieler können diesen Befehl ausführen!";

	private HttpServer updateServer;
	private String version;

	@BeforeEach
	void serveUpdates() throws Exception {
		// Port 0 lets the system pick a free port, read back below for the property, which ends in
		// a slash because the paths are appended to it.
		updateServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// The suppliers read version on each request, so a test can change it between restarts.
		serve("/version", () -> version.getBytes(StandardCharsets.UTF_8));
		serve("/download", () -> ("jar " + version).getBytes(StandardCharsets.UTF_8));
		updateServer.start();
		System.setProperty("nicksystem.updateserver", "http://127.0.0.1:" + updateServer.getAddress().getPort() + "/");
	}

	private void serve(String path, Supplier<byte[]> body) {
		updateServer.createContext(path, exchange -> {
			byte[] bytes = body.get();
			exchange.sendResponseHeaders(200, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
	}

	@AfterEach
	void stopUpdateServer() {
		updateServer.stop(0);
	}

	@Test
	void aNewerVersionReplacesTheJarAndStopsEnabling() throws Exception {
		// Differs from the jar's own version, which the other test shows is 1.0, so the update is
		// fetched.
		version = "2.0";
		write("config.yml", "AutoUpdater: true\n");
		start();
		type("/nick");
		String output = output();
		assertTrue(output.contains("[console] [Nick] Die Version 2.0 wurde heruntergeladen und ist ab dem nächsten Start aktiv!"));
		// With enabling stopped, /nick gets only the plugin.yml usage line instead of the enabled
		// plugin's reply.
		assertTrue(output.contains("[console] /nick <name>"));
		assertEquals("jar 2.0", Files.readString(JAR));
	}

	@Test
	void theSameVersionAutoUpdaterFalseOrNoServerEnableAsUsual() throws Exception {
		byte[] jar = Files.readAllBytes(JAR);
		version = "1.0";
		write("config.yml", "AutoUpdater: true\n");
		start();
		type("/nick");
		assertTrue(output().contains(ENABLED));

		version = "2.0";
		// Version 2.0 would update, but with AutoUpdater false no check is made.
		restartWith("AutoUpdater: false\n");
		type("/nick");
		assertTrue(output().contains(ENABLED));

		// With the server gone the connection fails, taking the unreachable-server branch, and the
		// plugin still enables.
		updateServer.stop(0);
		restartWith("AutoUpdater: true\n");
		type("/nick");
		String output = output();
		assertTrue(output.contains("[console] [Nick] Der Update-Server ist nicht erreichbar"));
		assertTrue(output.contains(ENABLED));
		assertArrayEquals(jar, Files.readAllBytes(JAR));
	}

}
