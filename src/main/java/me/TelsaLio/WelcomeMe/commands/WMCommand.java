/*
 * Handles the /wm command: with no arguments it prints a short help text, and with the single
 * argument reload it reloads the plugin config.
 */
package me.TelsaLio.WelcomeMe.commands;

import me.TelsaLio.WelcomeMe.WelcomeMeMain;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class WMCommand implements CommandExecutor {
	
	@Override
		public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (args.length == 0) {
			sender.sendMessage("Commands");
			sender.sendMessage("/wm reload ");
			sender.sendMessage("You are running v1.0");
			return true;
		} else if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
			// Reload reads config.yml from disk first, so the following save writes back the
			// freshly loaded values.
			WelcomeMeMain.instance.reloadConfig();
			WelcomeMeMain.instance.saveConfig();
			sender.sendMessage("WelcomeMe v1.0 has been reloaded!");
			return true;
		}
	// Every path returns true, including unknown arguments, which get no reply.
	return true;
 }
}
