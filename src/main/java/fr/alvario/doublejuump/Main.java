/*
 * Adds a double jump to a Bukkit server, controlled by the "doublejump" config flag that every
 * handler reads. Movement events arm a non-creative player by allowing flight once they stand on a
 * non-air block. The flight toggle from a second jump press is cancelled and turned into a launch.
 * The /doublejuump command reports plugin info, reloads the config, or flips the flag for
 * operators.
 */
package fr.alvario.doublejuump;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener  {

	public void onEnable() {
		// Registers this instance as the listener for its own handlers, then writes the default
		// config file if none exists.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		saveDefaultConfig();
	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void flyOn(PlayerToggleFlightEvent e) {

		final Player p = e.getPlayer();
		// Creative players keep normal flight toggling untouched.
		if (p.getGameMode() == GameMode.CREATIVE) {
			return;
		}
		if (!getConfig().getBoolean("doublejump")) {
			return;
		}
		if (p.getGameMode() != GameMode.CREATIVE) {
			if (!getConfig().getBoolean("doublejump")) {
				p.setAllowFlight(false);
				p.setFlying(false);
			}
		}
		// Cancelling keeps the player out of flight, and clearing allowFlight limits them to one
		// boost until onJump re-arms them on the ground.
		e.setCancelled(true);
		p.setAllowFlight(false);
		p.setFlying(false);
		// Looking level along x gives direction (1,0,0), times 1.5 is (1.5,0,0), and Y forced to 1
		// gives (1.5,1,0); looking straight up still yields Y of 1.
		p.setVelocity(p.getLocation().getDirection().multiply(1.5).setY(1));

	}

	@SuppressWarnings({ "deprecation" })
	@EventHandler
	public void onJump(PlayerMoveEvent e) {
		final Player p = e.getPlayer();

		if (!getConfig().getBoolean("doublejump")) {
			return;
		}
		if (p.getGameMode() != GameMode.CREATIVE) {
			if (!getConfig().getBoolean("doublejump")) {
				p.setAllowFlight(false);
				p.setFlying(false);
			}
		}
		// Standing on a solid block re-arms the double jump
		if (p.getGameMode() != GameMode.CREATIVE
				&& p.getLocation().subtract(0, 1, 0).getBlock().getType() != Material.AIR && !p.isFlying()) {
			p.setAllowFlight(true);
		}
	}

	@SuppressWarnings({ "deprecation", "static-access" })
	@EventHandler
	public void onCmd(PlayerCommandPreprocessEvent e) {
		String PREFIX = getConfig().getString("prefix").replaceAll("&", "§");
		final Player p = e.getPlayer();
		// args[0] holds the command with its slash, split on single spaces.
		String[] args = e.getMessage().split(" ");
		if (args[0].equalsIgnoreCase("/doublejuump")) {
			if (args.length == 1) {
				p.sendMessage(PREFIX + " §3Plugin developped by JumpSmith §b| §3Version 1.0.2");
				e.setCancelled(true);
				return;
			}
			// For non-operators or extra arguments the event stays uncancelled, so the server
			// handles the command itself.
			if (args.length == 2 && p.isOp()) {
				if (args[1].equalsIgnoreCase("reload")) {
					reloadConfig();
					p.sendMessage(PREFIX + " §aPlugin reload succeded !");
					e.setCancelled(true);
					return;
				}
				if (args[1].equalsIgnoreCase("on")) {
					if (!getConfig().getBoolean("doublejump")) {
						p.sendMessage(PREFIX + " §aThe Double Jump is enabled !");
						getConfig().set("doublejump", true);
						e.setCancelled(true);
						return;
					} else {
						p.sendMessage(PREFIX + " §cThe Double Jump is already enabled !");
						e.setCancelled(true);
						return;
					}
				}
				if (args[1].equalsIgnoreCase("off")) {
					if (getConfig().getBoolean("doublejump")) {
						p.sendMessage(PREFIX + " §aThe Double Jump is disabled !");
						getConfig().set("doublejump", false);
						e.setCancelled(true);
						// Disarming everyone matters because flyOn returns early once the flag is
						// off, so an armed player's toggle would otherwise start real flight.
						for (Player player : Bukkit.getOnlinePlayers()) {
							player.setAllowFlight(false);
						}
						return;
					} else {
						p.sendMessage(PREFIX + " §cThe Double Jump is already disabled !");
						e.setCancelled(true);
						return;
					}
				}
			}
		}
	}
}
