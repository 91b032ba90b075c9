/*
 * Sends every joining player a colour-coded chat line advertising the plugin download.
 */
package telroVan;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Download implements Listener{
	@EventHandler
	public void pjoin(PlayerJoinEvent e) {
		e.getPlayer().sendMessage("§edSoup:§a http://plugin.example/download");
	}
}
