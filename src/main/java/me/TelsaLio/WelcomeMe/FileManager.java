/*
 * Loads playerdata.yml from the plugin's data folder into one shared static configuration, and
 * saves any configuration to a given file.
 */
package me.TelsaLio.WelcomeMe;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {
	
	public static FileManager getInst() {
		return new FileManager();
	}
	
	/**
	 * These static initialisers read WelcomeMeMain.instance, so this class must not be touched
	 * before that field is set.
	 */
	static File playerData = new File(WelcomeMeMain.instance.getDataFolder(), "/playerdata.yml");
	
	static FileConfiguration playerConfig = YamlConfiguration.loadConfiguration(playerData);
	
	public static FileConfiguration getPlayerConfig() {
		
		return playerConfig;
		
	}
	
	/**
	 * IO failures are printed, not thrown, so callers cannot tell whether the save worked.
	 */
	public void savePlayerConfig(FileConfiguration ymlConfig, File ymlFile) {
		try {
			ymlConfig.save(ymlFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
