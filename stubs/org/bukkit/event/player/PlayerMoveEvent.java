// Bukkit stand-in.
package org.bukkit.event.player;

@lombok.Data
public class PlayerMoveEvent {
	/**
	 * Carries no from and to locations, unlike Bukkit's move event.
	 */
	final org.bukkit.entity.Player player;
}
