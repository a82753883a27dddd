/*
 * Enables the plugin: it stores itself in the static instance first, copies the bundled config if
 * none exists, calls FileManager's savePlayerConfig, then registers the join and leave listeners
 * and the wm command executor.
 */
package me.TelsaLio.WelcomeMe;

import me.TelsaLio.WelcomeMe.commands.WMCommand;
import me.TelsaLio.WelcomeMe.events.JoinEvent;
import me.TelsaLio.WelcomeMe.events.LeaveEvent;

import org.bukkit.plugin.java.JavaPlugin;

public class WelcomeMeMain extends JavaPlugin {
	
	public static WelcomeMeMain instance;
	
	@Override
	public void onEnable() {
		instance = this;
		saveDefaultConfig();
		FileManager.getInst().savePlayerConfig(FileManager.getPlayerConfig(), FileManager.playerData);
		getServer().getPluginManager().registerEvents(new JoinEvent(), this);
		getServer().getPluginManager().registerEvents(new LeaveEvent(), this);
		getCommand("wm").setExecutor(new WMCommand());
	}
}
