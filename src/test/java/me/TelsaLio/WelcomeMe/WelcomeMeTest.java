/*
 * Drives the plugin through the stub Server's text console and checks what it prints to standard
 * output, where broadcasts and command replies land. Each test first loads the plugin into
 * target/plugins and overwrites its config with CONFIG. Console lines take the form "join NAME
 * [DISPLAY [PERMISSIONS...]]", "quit NAME" or a plugin command.
 */
package me.TelsaLio.WelcomeMe;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class WelcomeMeTest {
	
	static final String CONFIG = "first-join-message: '&aHi %PLAYER% %PLAYER_DISPLAY%'\nnormal-join-message: Back %PLAYER_DISPLAY%\n"
			+ "vip-join-message: '&6VIP %PLAYER%'\nnormal-leave-message: Bye %PLAYER_DISPLAY%\nvip-leave-message: Out %PLAYER_DISPLAY%\n";
	File plugins = new File("target/plugins");
	Path config = plugins.toPath().resolve("WelcomeMe/config.yml");
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server = new Server();
	
	@Before
	public void start() throws Exception {
		server.load(plugins);
		// Runs after load, so the folder exists and the default config copied there is replaced.
		Files.write(config, CONFIG.getBytes());
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}
	
	String run(String... lines) throws Exception {
		for (String line : lines) {
			server.console(line);
		}
		return out.toString("UTF-8");
	}
	
	@Test
	public void enable() throws Exception {
		Files.delete(config);
		server.load(plugins);
		run("join A", "quit A");
		assertTrue(Files.exists(config) && Files.exists(config.resolveSibling("playerdata.yml")));
	}
	
	@Test
	public void join() throws Exception {
		// The first join of A is expected to fill only %PLAYER%. Later joins of A count as played
		// before, and the wm.vip permission selects the VIP message.
		assertEquals("\u00a7aHi A %PLAYER_DISPLAY%\nBack Ace\n\u00a76VIP A\n", run("join A", "join A Ace", "join A Ace wm.vip"));
	}
	
	@Test
	public void leave() throws Exception {
		assertTrue(run("join A Ace", "join V Vee wm.vip", "quit A", "quit V").endsWith("\nBye Ace\nOut Vee\n"));
	}
	
	@Test
	public void wm() throws Exception {
		assertEquals("Commands\n/wm reload \nYou are running v1.0\n", run("wm", "wm other"));
	}
	
	@Test
	public void wmReload() throws Exception {
		run("join A");
		Files.write(config, CONFIG.replace("Bye %PLAYER_DISPLAY%", "'Bye %PLAYER_DISPLAY'").getBytes());
		assertTrue(run("wm reload", "quit A").endsWith("WelcomeMe v1.0 has been reloaded!\n"));
		assertTrue(Files.readAllLines(config).contains("normal-leave-message: Bye %PLAYER_DISPLAY"));
	}
}
