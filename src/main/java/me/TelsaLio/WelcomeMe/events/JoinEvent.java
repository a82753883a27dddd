/*
 * Replaces the server's default join broadcast with one of three configured messages: first join,
 * returning player, or returning player with wm.vip. The chosen template gets the player's name or
 * display name substituted, and its & color codes translated, before it is broadcast to everyone.
 */
package me.TelsaLio.WelcomeMe.events;

import me.TelsaLio.WelcomeMe.WelcomeMeMain;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener {
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		// Hide the default join message
		if ((ChatColor.YELLOW + e.getPlayer().getName() +" joined the game").equals(e.getJoinMessage())) {
			// Only an exact match of the vanilla yellow text is cleared, so a join message already
			// changed elsewhere is left in place.
			e.setJoinMessage(null);
		}
		
		String fjm = "first-join-message";
		String njm = "normal-join-message";
		String vjm = "vip-join-message";
		
		Player p = e.getPlayer();
		// First joins take this message whatever the player's permissions; the later two checks
		// need hasPlayedBefore to be true, so at most one branch broadcasts.
		if (p.hasPlayedBefore() == false) {
			// %PLAYER% wins: if a template holds both tokens, only %PLAYER% is replaced, and a
			// template with neither token is never broadcast. For example, "&eWelcome %PLAYER%!"
			// for Steve becomes a yellow "Welcome Steve!".
			if (WelcomeMeMain.instance.getConfig().getString(fjm).contains("%PLAYER%")) {
				String msg = WelcomeMeMain.instance.getConfig().getString(fjm).replace("%PLAYER%", p.getName());
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', msg));
			} else if (WelcomeMeMain.instance.getConfig().getString(fjm).contains("%PLAYER_DISPLAY%")) {
				String msg = WelcomeMeMain.instance.getConfig().getString(fjm).replace("%PLAYER_DISPLAY%", p.getDisplayName());
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', msg));
				}
			}
		if (p.hasPlayedBefore() == true && p.hasPermission("wm.vip") == false) {
			if (WelcomeMeMain.instance.getConfig().getString(njm).contains("%PLAYER%")) {
				String msg = WelcomeMeMain.instance.getConfig().getString(njm).replace("%PLAYER%", p.getName());
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', msg));
			} else if (WelcomeMeMain.instance.getConfig().getString(njm).contains("%PLAYER_DISPLAY%")) {
				String msg = WelcomeMeMain.instance.getConfig().getString(njm).replace("%PLAYER_DISPLAY%", p.getDisplayName());
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', msg));
				}
			}
		if (p.hasPlayedBefore() == true && p.hasPermission("wm.vip") == true) {
			if (WelcomeMeMain.instance.getConfig().getString(vjm).contains("%PLAYER%")) {
				String msg = WelcomeMeMain.instance.getConfig().getString(vjm).replace("%PLAYER%", p.getName());
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', msg));
			} else if (WelcomeMeMain.instance.getConfig().getString(vjm).contains("%PLAYER_DISPLAY%")) {
				String msg = WelcomeMeMain.instance.getConfig().getString(vjm).replace("%PLAYER_DISPLAY%", p.getDisplayName());
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', msg));
				}
			}
	}
}
