// Stand-in of Minecraft's Player: health from 0 to its maximum, 20.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	private float health = 20;

	public Player(Level level, double x, double y, double z) {
		super(level, x, y, z);
	}

	public float getHealth() {
		return health;
	}

	public float getMaxHealth() {
		return 20;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}
}
