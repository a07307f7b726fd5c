// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.nio.file.*;
import lombok.*;

public class JavaPlugin {
	static final Path file = Paths.get("config.yml");
	@Getter
	FileConfiguration config;

	public void onEnable() {
	}

	@SneakyThrows
	public void saveDefaultConfig() {
		if (Files.notExists(file)) {
			Files.copy(getClass().getResourceAsStream("/config.yml"), file);
		}
		reloadConfig();
	}

	@SneakyThrows
	public void reloadConfig() {
		config = new FileConfiguration();
		config.load(Files.newBufferedReader(file));
	}

	/**
	 * Reads the file as Java properties, not YAML as Bukkit does.
	 */
	public static class FileConfiguration extends java.util.Properties {
		public boolean getBoolean(String path) {
			return Boolean.parseBoolean(getProperty(path));
		}

		public String getString(String path) {
			return getProperty(path);
		}

		public void set(String path, Object value) {
			put(path, "" + value);
		}
	}
}
