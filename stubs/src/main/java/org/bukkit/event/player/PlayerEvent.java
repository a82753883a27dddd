// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerEvent {
	
	private final Player player;
	protected String message;
	
	public PlayerEvent(Player player, String message) {
		this.player = player;
		this.message = message;
	}
	
	public Player getPlayer() {
		return player;
	}
	
	/**
	 * Bukkit's PlayerEvent has no message; only its join and quit events carry one.
	 */
	public String getMessage() {
		return message;
	}
}
