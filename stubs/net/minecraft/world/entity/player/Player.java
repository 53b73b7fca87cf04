// Stand-in for the game's class of the same name.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;

public class Player extends Entity {
	public Player() {
		super(0, 0, 0);
	}
}
