/*
 * Schedules itself on the server thread one tick after construction, then pushes the player's
 * inventory to their client.
 */
package telroVan;

import org.bukkit.entity.Player;

public class Soupe implements Runnable {
    Player player;

    public Soupe(Player p) {
    	Main.getInstance().getServer().getScheduler().scheduleSyncDelayedTask(Main.getInstance(), this, 1L);
            player = p;
    }

    @Override
    public void run() {
            player.updateInventory();
    }
}
