// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;

@lombok.Data
public class Player {
	GameMode gameMode = GameMode.SURVIVAL;
	Bukkit.Location location = new Bukkit.Location(0);
	boolean allowFlight, flying, op = true;
	Bukkit.Vector velocity;
	final List<String> messages = new ArrayList<>();

	/**
	 * Records the message instead of sending it to a client as Bukkit does.
	 */
	public void sendMessage(String message) {
		messages.add(message);
	}
}
