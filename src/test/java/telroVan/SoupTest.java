package telroVan;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.*;
import org.bukkit.Server;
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

	Path config() throws Exception {
		return Files.createDirectories(folder.getRoot().toPath().resolve("Soup")).resolve("config.yml");
	}

	@Test
	public void startWritesTheDefaultConfigAndKeepsAnEditedOne() throws Exception {
		assertEquals(4, run().split("recipe added").length - 1);
		assertTrue(Files.exists(config()));
		Files.write(config(), "Seed: true\n".getBytes());
		server = null;
		run();
		assertEquals("Seed: true\n", new String(Files.readAllBytes(config())));
	}

	@Test
	public void eachRecipeIsAddedOnlyWhenItsKeyIsTrue() throws Exception {
		Files.write(config(), "Flower: false\nSeed: true\nCactus: true\n".getBytes());
		String out = run();
		assertFalse(out.contains("FLOWER") || out.contains("INK_SACK"));
		assertTrue(out.contains("SEEDS 1 BOWL") && out.contains("CACTUS 1 BOWL"));
	}

	@Test
	public void soupHealsByRegenLifeAndLeavesABowl() throws Exception {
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
	public void stopResetsTheRecipes() throws Exception {
		assertTrue(run("stop").contains("recipes reset"));
	}

	@Test
	public void soupCapsHealthAndFeedsOnlyAtFullHealthCappingFood() throws Exception {
		assertTrue(run(soup, "health Steve 15", "food Steve 10", click).endsWith("20.0, food 10, holding BOWL\n"));
		assertTrue(run(soup, click).endsWith("food 16, holding BOWL\n"));
		assertTrue(run(soup, click).endsWith("food 20, holding BOWL\n"));
	}

	@Test
	public void soupDoesNothingAtHealthZeroOnALeftClickOrWithAnotherItem() throws Exception {
		assertTrue(run(soup, "health Steve 0", click).endsWith("SOUP\n"));
		assertTrue(run("health Steve 10", "click Steve LEFT_CLICK_AIR").endsWith("SOUP\n"));
		assertTrue(run("hold Steve BOWL", click).endsWith("10.0, food 20, holding BOWL\n"));
	}
}
