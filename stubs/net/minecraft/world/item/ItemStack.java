// Stand-in for the game's class of the same name: one item with the enchantments put on it.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
	public final Item item;
	/** Each enchantment on the stack, with its level. */
	public final Map<Holder<Enchantment>, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(ItemLike item) {
		this.item = item.asItem();
	}
}
