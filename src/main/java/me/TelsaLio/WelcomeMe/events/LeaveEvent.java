/*
 * Swaps the default quit broadcast for a configured leave message. It picks the VIP template when
 * the leaving player has wm.vip and the normal one otherwise, then fills in the name and
 * translates & color codes.
 */
package me.TelsaLio.WelcomeMe.events;

import me.TelsaLio.WelcomeMe.WelcomeMeMain;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class LeaveEvent implements Listener {
	@EventHandler
	public void onLeave(PlayerQuitEvent e) {
		// Hide the default quit message
		if ((ChatColor.YELLOW + e.getPlayer().getName() + " left the game").equals(e.getQuitMessage())) {
			// Cleared only when it equals the vanilla yellow "left the game" text; other quit
			// messages stay as they are.
			e.setQuitMessage(null);
		}
		
		String nlm = "normal-leave-message";
		String vlm = "vip-leave-message";
		
		Player p = e.getPlayer();
		// There is no first-time case here; permission alone chooses between the two templates.
		if (p.hasPermission("wm.vip")) {
			// %PLAYER% is checked first, so %PLAYER_DISPLAY% is only replaced in templates lacking
			// %PLAYER%. Templates with neither token broadcast nothing.
			if (WelcomeMeMain.instance.getConfig().getString(vlm).contains("%PLAYER%")) {
			String msg = WelcomeMeMain.instance.getConfig().getString(vlm).replace("%PLAYER%", p.getName());
			Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', msg));
			} else if (WelcomeMeMain.instance.getConfig().getString(vlm).contains("%PLAYER_DISPLAY%")) {
				String msg = WelcomeMeMain.instance.getConfig().getString(vlm).replace("%PLAYER_DISPLAY%", p.getDisplayName());
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', msg));
			}
		} else {
			if (WelcomeMeMain.instance.getConfig().getString(nlm).contains("%PLAYER%")) {
				String msg = WelcomeMeMain.instance.getConfig().getString(nlm).replace("%PLAYER%", p.getName());
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', msg));
			} else if (WelcomeMeMain.instance.getConfig().getString(nlm).contains("%PLAYER_DISPLAY%")) {
				String msg = WelcomeMeMain.instance.getConfig().getString(nlm).replace("%PLAYER_DISPLAY%",p.getDisplayName());
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', msg));
				}
			}
		}
}
