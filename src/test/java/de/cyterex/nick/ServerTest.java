/*
 * Gives each integration test a fresh plugin folder and swaps System.out for a buffer around the
 * test. It also wraps the console's start, stop and input lines. Tests write config files into the
 * plugin's data folder before start or between restarts, then read what the plugin printed or
 * saved.
 */
package de.cyterex.nick;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.Console;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Runs in the server folder target/server, where each test starts with plugins/ holding only the
 * built jar, and the console's output is captured with its § codes taken out.
 */
abstract class ServerTest {

	static final Path JAR = Paths.get("plugins/NickSystem.jar");

	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeEach
	void freshServerFolder() throws IOException {
		// Files.walk throws on a missing folder; reverse order deletes each file before its
		// folder, as File.delete refuses non-empty folders.
		if (Files.exists(Paths.get("plugins"))) {
			try (Stream<Path> files = Files.walk(Paths.get("plugins"))) {
				files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
		// Files.writeString creates no parent folders, so write() needs this folder before the
		// plugin makes it.
		Files.createDirectories(Paths.get("plugins/NickSystem"));
		Files.copy(Paths.get("../NickSystem.jar"), JAR, StandardCopyOption.REPLACE_EXISTING);
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
	}

	@AfterEach
	void stopServer() {
		Console.stop();
		System.setOut(stdout);
		// Replays output no test read, so a failing test's log still reaches the real console.
		System.out.print(out.toString(StandardCharsets.UTF_8));
	}

	static void start() throws Exception {
		Console.start();
	}

	static void restartWith(String config) throws Exception {
		Console.stop();
		write("config.yml", config);
		Console.start();
	}

	static void type(String... lines) {
		for (String line : lines) {
			Console.run(line);
		}
	}

	/** What was printed since the last call. */
	String output() {
		// Drops each section sign and the code after it, so "§8[§cNick§8]" becomes "[Nick]"; the
		// reset below means each call sees only newer text.
		String text = out.toString(StandardCharsets.UTF_8).replaceAll("§.", "");
		stdout.print(text);
		out.reset();
		return text;
	}

	static String read(String file) throws IOException {
		return Files.readString(Paths.get("plugins/NickSystem", file));
	}

	static void write(String file, String text) throws IOException {
		Files.writeString(Paths.get("plugins/NickSystem", file), text);
	}

}
