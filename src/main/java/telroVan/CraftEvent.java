/*
 * On each crafted item, passes the clicking player to Soupe, which refreshes that player's
 * inventory a tick later.
 */
package telroVan;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;

public class CraftEvent implements Listener {
    @EventHandler
    public void onCraftItem(CraftItemEvent e) {
        Player p = (Player) e.getWhoClicked();
        new Soupe(p);
    }
}
