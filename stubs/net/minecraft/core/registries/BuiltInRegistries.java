// Stand-in for the game's class of the same name: the registries built into the game.
package net.minecraft.core.registries;

import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public final class BuiltInRegistries {
	/** Every sound id names the sound event of that id. */
	public static final Registry<SoundEvent> SOUND_EVENT = SoundEvent::new;

	public interface Registry<T> {
		T getValue(Identifier id);
	}
}
