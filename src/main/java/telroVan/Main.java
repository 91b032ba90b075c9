/*
 * Stores the plugin in a static field for the listeners, registers them, and writes the default
 * config. It then builds four shapeless recipes, each yielding one mushroom soup, and adds to the
 * server only those whose config flag is true. The added recipes are kept in a list so that
 * onDisable can remove server recipes with matching ingredient lists.
 */
package telroVan;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Set in onEnable and cleared in onDisable, so getInstance returns null outside that window.
	 */
	private static Main instance;
	/**
	 * Holds only the recipes actually added to the server, as selected by their config flags.
	 */
	private final List<ShapelessRecipe> recipes = new ArrayList<>();

	public static Main getInstance() {
		return instance;
	}

	@Override
	public void onEnable() {
		Main.instance = this;

		getServer().getPluginManager().registerEvents(new SoupEvent(), this);
		getServer().getPluginManager().registerEvents(new CraftEvent(), this);
		getServer().getPluginManager().registerEvents(new Download(), this);
		
		// Writes the bundled config.yml only if none exists yet. It runs before the getBoolean
		// checks below so those read real values.
		saveDefaultConfig();

		ItemStack flower = new ItemStack(Material.MUSHROOM_SOUP, 1);

		ItemMeta flowerMeta = flower.getItemMeta();

		flower.setItemMeta(flowerMeta);

		ShapelessRecipe flowersoup = new ShapelessRecipe(flower);

		flowersoup.addIngredient(Material.YELLOW_FLOWER);
		flowersoup.addIngredient(Material.RED_ROSE);
		flowersoup.addIngredient(Material.BOWL);

		if (getInstance().getConfig().getBoolean("Flower")) {
			getServer().addRecipe(flowersoup);
			recipes.add(flowersoup);
		}

		ItemStack seed = new ItemStack(Material.MUSHROOM_SOUP, 1);

		ItemMeta seedMeta = seed.getItemMeta();

		seed.setItemMeta(seedMeta);

		ShapelessRecipe seedsoup = new ShapelessRecipe(seed);

		seedsoup.addIngredient(1, Material.SEEDS);
		seedsoup.addIngredient(1, Material.BOWL);

		if (getInstance().getConfig().getBoolean("Seed")) {
			getServer().addRecipe(seedsoup);
			recipes.add(seedsoup);
		}

		ItemStack cocoab = new ItemStack(Material.MUSHROOM_SOUP, 1);

		ItemMeta cocoaMeta = cocoab.getItemMeta();

		cocoab.setItemMeta(cocoaMeta);

		ShapelessRecipe cocoamilk = new ShapelessRecipe(cocoab);

		// The third argument is the legacy data value, so only ink sacks with that exact data
		// match this recipe.
		cocoamilk.addIngredient(1, Material.INK_SACK, 3);
		cocoamilk.addIngredient(1, Material.BOWL);

		if (getInstance().getConfig().getBoolean("Cocoa")) {
			getServer().addRecipe(cocoamilk);
			recipes.add(cocoamilk);
		}

		ItemStack cacto = new ItemStack(Material.MUSHROOM_SOUP, 1);

		ItemMeta cactoMeta = cacto.getItemMeta();

		cacto.setItemMeta(cactoMeta);

		ShapelessRecipe cactojuice = new ShapelessRecipe(cacto);

		cactojuice.addIngredient(2, Material.CACTUS);
		cactojuice.addIngredient(1, Material.BOWL);

		if (getInstance().getConfig().getBoolean("Cactus")) {
			getServer().addRecipe(cactojuice);
			recipes.add(cactojuice);
		}

	}

	@Override
	public void onDisable() {
		Main.instance = null;

		for (Iterator<?> iterator = getServer().recipeIterator(); iterator.hasNext();) {
			Object recipe = iterator.next();
			// Compares ingredient lists rather than object references, so any shapeless recipe
			// with an equal ingredient list is removed as well.
			if (recipe instanceof ShapelessRecipe
					&& recipes.stream().anyMatch(added -> added.getIngredientList().equals(((ShapelessRecipe) recipe).getIngredientList()))) {
				iterator.remove();
			}
		}
	}

}
