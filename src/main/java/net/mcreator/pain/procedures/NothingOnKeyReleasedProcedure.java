package net.mcreator.pain.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class NothingOnKeyReleasedProcedure {
	/**
	 * Releasing the key gives the health point back.
	 */
	public static void execute(Entity entity) {
		if (entity instanceof Player player)
			player.setHealth(player.getHealth() + 1);
	}
}
