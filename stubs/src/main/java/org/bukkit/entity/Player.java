// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Player {
	final String name;
	ItemStack hand = new ItemStack(Material.AIR, 1);
	double health = 20;
	int food = 20;

	public Player(String name) {
		this.name = name;
	}

	public ItemStack getItemInHand() {
		return hand;
	}

	public void setItemInHand(ItemStack item) {
		hand = item;
	}

	public double getHealth() {
		return health;
	}

	/**
	 * Any value is accepted here; Bukkit throws outside zero to maximum health.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public int getFoodLevel() {
		return food;
	}

	public void setFoodLevel(int food) {
		this.food = food;
	}

	public void sendMessage(String message) {
		System.out.println(name + " is told: " + message);
	}

	public void updateInventory() {
		System.out.println(name + "'s inventory is updated");
	}

	@Override
	public String toString() {
		return name + ": health " + health + ", food " + food + ", holding " + hand.getType();
	}
}
