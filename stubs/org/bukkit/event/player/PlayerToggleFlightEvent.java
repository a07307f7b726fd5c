// Bukkit stand-in.
package org.bukkit.event.player;

@lombok.Data
public class PlayerToggleFlightEvent {
	/**
	 * No isFlying flag, unlike Bukkit's event, which reports the requested state.
	 */
	final org.bukkit.entity.Player player;
	boolean cancelled;
}
