package net.mcreator.pain.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class NothingOnKeyPressedProcedure {
	/**
	 * The pain: the player loses 1 health while the key is held.
	 */
	public static void execute(Entity entity) {
		if (entity instanceof Player player)
			player.setHealth(player.getHealth() - 1);
	}
}
