// Stand-in for the game's class of the same name: the world as the mod's procedures see it.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
	boolean addFreshEntity(Entity entity);

	boolean setBlock(BlockPos pos, BlockState state, int flags);

	RandomSource getRandom();

	RegistryAccess registryAccess();
}
