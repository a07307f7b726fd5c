// Bukkit stand-in.
package org.bukkit.event.player;

@lombok.Data
public class PlayerCommandPreprocessEvent {
	final org.bukkit.entity.Player player;
	/**
	 * Final with no setter, unlike Bukkit, where setMessage can change it.
	 */
	final String message;
	boolean cancelled;
}
