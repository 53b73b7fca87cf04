// Stand-in for the game's class of the same name.
package net.minecraft.world.entity;

public class Entity {
	public final double x, y, z;

	protected Entity(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
