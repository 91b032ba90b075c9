// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;

public class CraftItemEvent {
	final Player player;

	public CraftItemEvent(Player player) {
		this.player = player;
	}

	/**
	 * Bukkit's getWhoClicked returns a HumanEntity, not a Player.
	 */
	public Player getWhoClicked() {
		return player;
	}
}
