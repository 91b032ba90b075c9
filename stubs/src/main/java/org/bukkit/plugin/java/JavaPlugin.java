// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.HashMap;
import org.bukkit.Server;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public Server server;
	public File dataFolder;
	Config config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (!file.exists()) {
			dataFolder.mkdirs();
			try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public Config getConfig() {
		if (config == null) {
			// A missing file throws here; Bukkit's getConfig gives an empty configuration with the
			// jar's defaults.
			try (InputStream in = new FileInputStream(new File(dataFolder, "config.yml"))) {
				config = new Yaml().loadAs(in, Config.class);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public static class Config extends HashMap<String, Object> {
		public boolean getBoolean(String key) {
			return Boolean.TRUE.equals(get(key));
		}

		public int getInt(String key) {
			return (Integer) getOrDefault(key, 0);
		}
	}
}
