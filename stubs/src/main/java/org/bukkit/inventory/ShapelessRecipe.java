// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ShapelessRecipe {
	final ItemStack result;
	String ingredients = "";

	public ShapelessRecipe(ItemStack result) {
		this.result = result;
	}

	public void addIngredient(Material ingredient) {
		addIngredient(1, ingredient);
	}

	/**
	 * No limit here; Bukkit throws past nine ingredients.
	 */
	public void addIngredient(int count, Material ingredient) {
		ingredients += " " + count + " " + ingredient;
	}

	public void addIngredient(int count, Material ingredient, int data) {
		ingredients += " " + count + " " + ingredient + ":" + data;
	}

	public String getIngredientList() {
		return ingredients;
	}

	@Override
	public String toString() {
		return result.getType() + " from" + ingredients;
	}
}
