// Bukkit stand-in; main is the start.
package org.bukkit;

import java.util.*;
import lombok.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	@Getter
	static final Bukkit server = new Bukkit(), pluginManager = server;
	@Getter
	static final List<Player> onlinePlayers = new ArrayList<>();
	static Listener listener;

	/**
	 * Keeps only the last listener given, unlike Bukkit, which keeps every registered listener.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		Bukkit.listener = listener;
	}

	public static void main(String[] args) throws Exception {
		Properties plugin = new Properties();
		plugin.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName(plugin.getProperty("main")).getConstructor().newInstance()).onEnable();
		Player player = new Player();
		onlinePlayers.add(0, player);
		for (String action : args) {
			Object event = new PlayerCommandPreprocessEvent(player, action);
			if (action.equals("jump")) {
				if (!player.isAllowFlight()) {
					continue;
				}
				event = new PlayerToggleFlightEvent(player);
			} else if (!action.startsWith("/")) {
				player.setLocation(new Location(Double.parseDouble(action)));
				event = new PlayerMoveEvent(player);
			}
			for (java.lang.reflect.Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
					method.invoke(listener, event);
				}
			}
			System.out.println(event);
		}
	}

	@Value
	public static class Location {
		double y;
		Vector direction = new Vector(1, 0);

		/**
		 * x and z are ignored here, unlike Bukkit, which subtracts all three coordinates.
		 */
		public Location subtract(double x, double y, double z) {
			return new Location(this.y - y);
		}

		public Block getBlock() {
			return new Block(y < 0 ? Material.STONE : Material.AIR);
		}
	}

	@Value
	public static class Block {
		Material type;
	}

	@Data
	@AllArgsConstructor
	@lombok.experimental.Accessors(chain = true)
	public static class Vector {
		double x, y;

		public Vector multiply(double factor) {
			return new Vector(x * factor, y * factor);
		}
	}
}
