// Stand-in for the game's class of the same name: an item, by its game id.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public record Item(String id) implements ItemLike {
	@Override
	public Item asItem() {
		return this;
	}
}
