// Stand-in of Minecraft's Entity: Player holds the rest.
package net.minecraft.world.entity;

public abstract class Entity {
}
