/*
 * Writes a fixed config.yml, runs the plugin through Bukkit.main with a script of moves, jumps and
 * commands, then checks the player's velocity, flight permission and chat messages.
 */
package fr.alvario.doublejuump;

import static org.junit.Assert.*;

import java.nio.file.*;
import lombok.SneakyThrows;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.Test;

public class MainTest {
	@SneakyThrows
	Player play(String... actions) {
		// Every run starts from the same config.yml contents.
		Files.write(Paths.get("config.yml"), "doublejump: true\nprefix: &aP".getBytes());
		Bukkit.main(actions);
		// Bukkit.main inserts each new player at index 0, so this is the latest run's player even
		// though earlier ones stay in the list.
		return Bukkit.getOnlinePlayers().get(0);
	}

	@Test
	public void jump() {
		Player p = play("0", "jump", "5");
		assertEquals("Bukkit.Vector(x=1.5, y=1.0)", "" + p.getVelocity());
		assertFalse(p.isAllowFlight());
		assertTrue(play("0", "jump", "5", "/doublejuump off", "/doublejuump on", "0").isAllowFlight());
	}

	@Test
	public void commands() {
		Player p = play("0", "/doublejuump", "/doublejuump off", "/doublejuump off", "/doublejuump reload", "/doublejuump on");
		assertTrue(("" + p.getMessages()).matches("\\[§aP §3[^,]+ 1.0.2, [^,]+is disabled !, [^,]+already disabled !, [^,]+, [^,]+already enabled !]"));
		assertFalse(p.isAllowFlight());
	}
}
