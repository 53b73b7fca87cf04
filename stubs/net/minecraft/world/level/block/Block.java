// Stand-in for the game's class of the same name: a block, by its game id.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public record Block(String id) implements ItemLike {
	@Override
	public Item asItem() {
		return new Item(id);
	}

	public BlockState defaultBlockState() {
		return new BlockState(this);
	}
}
