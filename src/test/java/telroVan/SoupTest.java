/*
 * Drives the stub Server through its text commands and checks the printed output. run captures
 * standard output and starts a server in the temporary folder only when none exists, so several
 * run calls in one test share its players and config; setting server to null restarts over the
 * same folder.
 */
package telroVan;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import org.bukkit.*;
import org.bukkit.inventory.*;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SoupTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	Server server;
	String soup = "hold Steve MUSHROOM_SOUP", click = "click Steve RIGHT_CLICK_AIR";

	String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		if (server == null) {
			server = new Server();
			server.start(folder.getRoot());
		}
		for (String line : lines) {
			server.command(line);
		}
		System.setOut(console);
		return out.toString("UTF-8");
	}

	@Test
	public void startWritesTheDefaultConfigWhoseKeysSwitchEachRecipe() throws Exception {
		// Default config gives four recipes; split yields one piece more than matches.
		assertEquals(4, run().split("recipe added").length - 1);
		Files.write(folder.getRoot().toPath().resolve("Soup/config.yml"), "Flower: false\nSeed: true\nCactus: true\n".getBytes());
		server = null;
		assertEquals("recipe added: MUSHROOM_SOUP from 1 SEEDS 1 BOWL\nrecipe added: MUSHROOM_SOUP from 2 CACTUS 1 BOWL\n", run());
	}

	@Test
	public void soupHealsByRegenLifeAndLeavesABowl() throws Exception {
		// Health 10 plus 7 gives 17.0 and the soup leaves a bowl.
		assertTrue(run(soup, "health Steve 10", "click Steve RIGHT_CLICK_BLOCK")
				.endsWith("17.0, food 20, holding BOWL\n"));
	}

	@Test
	public void craftingUpdatesTheInventoryOneTickLater() throws Exception {
		assertFalse(run("craft Steve").contains("inventory"));
		assertTrue(run("tick").contains("Steve's inventory is updated"));
	}

	@Test
	public void joiningPlayerGetsTheDownloadLink() throws Exception {
		assertTrue(run("join Steve").contains("Steve is told: §edSoup:§a http://plugin.example/download"));
	}

	@Test
	public void stopRemovesOnlyThisPluginsRecipes() throws Exception {
		run();
		server.addRecipe(new ShapelessRecipe(new ItemStack(Material.BOWL, 1)));
		assertTrue(run("stop").endsWith("recipes left: [BOWL from]\n"));
	}

	@Test
	public void soupCapsHealthAndFoodFeedsOnlyAtFullHealthAndSkipsZeroHealthLeftClicksAndOtherItems() throws Exception {
		// 15 plus 7 is capped at 20.0; food stays 10 as health was not full.
		assertTrue(run(soup, "health Steve 15", "food Steve 10", click).endsWith("20.0, food 10, holding BOWL\n"));
		// At full health food rises instead: 10 plus 6 is 16, then 22 capped at 20.
		assertTrue(run(soup, click).endsWith("food 16, holding BOWL\n"));
		assertTrue(run(soup, click).endsWith("food 20, holding BOWL\n"));
		// Zero health, a left click or a non-soup item eats nothing, so no bowl appears.
		assertFalse(run(soup, "health Steve 0", click, "health Steve 10", "click Steve LEFT_CLICK_AIR", "hold Steve CACTUS", click)
				.contains("BOWL"));
	}
}
