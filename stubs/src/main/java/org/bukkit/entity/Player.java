// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.List;

public class Player {
	
	private final String name;
	private final String displayName;
	private final List<String> permissions;
	private final boolean playedBefore;
	
	public Player(String name, String displayName, List<String> permissions, boolean playedBefore) {
		this.name = name;
		this.displayName = displayName;
		this.permissions = permissions;
		this.playedBefore = playedBefore;
	}
	
	public String getName() {
		return name;
	}
	
	public String getDisplayName() {
		return displayName;
	}
	
	public boolean hasPlayedBefore() {
		return playedBefore;
	}
	
	/**
	 * Checks only the listed names, unlike Bukkit, which also applies operator status and
	 * permission defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
}
