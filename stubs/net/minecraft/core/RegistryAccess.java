// Stand-in for the game's class of the same name: the registries a level holds, each a list of holders.
package net.minecraft.core;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;

public record RegistryAccess(Map<ResourceKey<?>, List<? extends Holder<?>>> registries) {
	@SuppressWarnings("unchecked")
	public <T> Lookup<T> lookupOrThrow(ResourceKey<T> key) {
		List<Holder<T>> holders = (List<Holder<T>>) registries.get(key);
		if (holders == null)
			throw new IllegalStateException("Missing registry: " + key.location());
		return holders::stream;
	}

	public interface Lookup<T> {
		Stream<Holder<T>> listElements();
	}
}
