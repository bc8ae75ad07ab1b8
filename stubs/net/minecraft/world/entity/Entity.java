// Stand-in of Minecraft's Entity; the mod's entities are players, so Player holds the rest.
package net.minecraft.world.entity;

public abstract class Entity {
}
