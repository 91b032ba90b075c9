/*
 * On a right-click holding mushroom soup, heals the player by RegenLife or, when health is exactly
 * full, feeds by RegenFood. In either case the soup is swapped for a single bowl. Health and food
 * are capped at 20. When both are already full, or the player is dead, nothing changes and the
 * soup is kept.
 */
package telroVan;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SoupEvent implements Listener {

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {

		if ((e.getAction() == Action.RIGHT_CLICK_AIR)
				|| (e.getAction() == Action.RIGHT_CLICK_BLOCK)) {
			// Both amounts are read from config on every right-click, including clicks without
			// soup in hand.
			int heal = Main.getInstance().getConfig()
					.getInt("RegenLife");

			int feed = Main.getInstance().getConfig()
					.getInt("RegenFood");

			if (e.getPlayer().getItemInHand().getType() == Material.MUSHROOM_SOUP) {
				ItemStack bowl = new ItemStack(Material.BOWL, 1);

				ItemMeta meta = bowl.getItemMeta();

				if (e.getPlayer().getHealth() < 20
						&& e.getPlayer().getHealth() > 0) {
					// With RegenLife 7, health of 13 or less gains 7, while health of 14 to 19 is
					// set to 20.
					if (e.getPlayer().getHealth() <= (20 - heal)) {
						e.getPlayer().getItemInHand().setType(Material.BOWL);
						e.getPlayer().getItemInHand().setItemMeta(meta);
						// Replacing the held stack with a new one-bowl stack turns any stack of
						// soup into exactly one bowl.
						e.getPlayer().setItemInHand(bowl);
						e.getPlayer().setHealth(e.getPlayer().getHealth() + heal);

					} else if (e.getPlayer().getHealth() < 20 && e.getPlayer().getHealth() > (20 - heal)) {
						e.getPlayer().setHealth(20D);
						e.getPlayer().getItemInHand().setType(Material.BOWL);
						e.getPlayer().getItemInHand().setItemMeta(meta);
						e.getPlayer().setItemInHand(bowl);

					}
				} else if ((e.getPlayer().getHealth() == 20)
						&& (e.getPlayer().getFoodLevel() < 20)) {
					// With RegenFood 6, food of 14 or less gains 6, while food of 15 to 19 is set
					// to 20.
					if (e.getPlayer().getFoodLevel() < 20 - feed + 1) {
						e.getPlayer().setFoodLevel(
								e.getPlayer().getFoodLevel() + feed);
						e.getPlayer().getItemInHand().setType(Material.BOWL);

						e.getPlayer().getItemInHand().setItemMeta(meta);
						e.getPlayer().setItemInHand(bowl);
					} else if (e.getPlayer().getFoodLevel() < 20 && e.getPlayer().getFoodLevel() > 20 - feed) {
						e.getPlayer().setFoodLevel(20);
						e.getPlayer().getItemInHand().setType(Material.BOWL);
						e.getPlayer().getItemInHand().setItemMeta(meta);
						e.getPlayer().setItemInHand(bowl);
					}
				}
			}
		}
	}
}
