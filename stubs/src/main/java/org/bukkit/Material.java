// Stand-in for the Bukkit API: the materials the plug-in names, and AIR.
package org.bukkit;

public enum Material {
	AIR, MUSHROOM_SOUP, YELLOW_FLOWER, RED_ROSE, SEEDS, INK_SACK, CACTUS, BOWL
}
