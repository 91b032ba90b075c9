package telroVan;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Download implements Listener{
	@EventHandler
	public void pjoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// Sent to every player on every join, with no permission check.
		p.sendMessage("§edSoup:§a http://plugin.example/download");
	}
}
