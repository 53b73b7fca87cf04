// Stand-in for the game's class of the same name: an item stack lying in the world.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	public final ItemStack stack;
	/** Ticks before the item can be picked up. */
	public int pickUpDelay;

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		super(x, y, z);
		this.stack = stack;
	}

	public void setPickUpDelay(int ticks) {
		pickUpDelay = ticks;
	}
}
