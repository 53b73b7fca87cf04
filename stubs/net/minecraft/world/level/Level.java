// Stand-in for the game's class of the same name: a level on the client or the server side. It keeps
// what it is handed (entities, block states by position, sounds) so that a run can show the result.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelAccessor {
	public final List<Entity> entities = new ArrayList<>();
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	/** Sounds played to the listeners near them, and sounds played for the local client alone. */
	public final List<SoundEvent> sounds = new ArrayList<>(), localSounds = new ArrayList<>();
	private final boolean clientSide;
	private final RegistryAccess registries;
	private final RandomSource random = new Random()::nextInt;

	public Level(boolean clientSide, RegistryAccess registries) {
		this.clientSide = clientSide;
		this.registries = registries;
	}

	public boolean isClientSide() {
		return clientSide;
	}

	@Override
	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		return true;
	}

	@Override
	public RandomSource getRandom() {
		return random;
	}

	@Override
	public RegistryAccess registryAccess() {
		return registries;
	}

	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound);
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		localSounds.add(sound);
	}
}
