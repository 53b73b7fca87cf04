// Stand-in for the game's class of the same name.
package net.minecraft.world.item.enchantment;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

public final class EnchantmentHelper {
	/** Puts one enchantment, drawn from the candidates, on the stack at the given level. */
	public static ItemStack enchantItem(RandomSource random, ItemStack stack, int level, Stream<Holder<Enchantment>> candidates) {
		List<Holder<Enchantment>> pool = candidates.toList();
		if (!pool.isEmpty())
			stack.enchantments.put(pool.get(random.nextInt(pool.size())), level);
		return stack;
	}
}
