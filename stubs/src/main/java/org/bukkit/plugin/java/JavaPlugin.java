// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
	
	private Server server;
	private File configFile;
	private FileConfiguration config;
	
	public void init(Server server, File dataFolder) {
		this.server = server;
		this.configFile = new File(dataFolder, "config.yml");
	}
	
	public abstract void onEnable();
	
	public Server getServer() {
		return server;
	}
	
	public File getDataFolder() {
		return configFile.getParentFile();
	}
	
	public Command getCommand(String name) {
		return server.getPluginCommand(name);
	}
	
	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}
	
	/**
	 * Loads only the file, unlike Bukkit, which also attaches the bundled config.yml as defaults.
	 */
	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(configFile);
	}
	
	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			configFile.getParentFile().mkdirs();
			try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
				Files.copy(in, configFile.toPath());
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
