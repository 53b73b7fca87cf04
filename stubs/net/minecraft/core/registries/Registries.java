// Stand-in for the game's class of the same name: the keys of the registries.
package net.minecraft.core.registries;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

public final class Registries {
	public static final ResourceKey<Enchantment> ENCHANTMENT = new ResourceKey<>(Identifier.parse("enchantment"));
}
