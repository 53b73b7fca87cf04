// Stand-in for the game's class of the same name: the blocks the mod names, by their game ids.
package net.minecraft.world.level.block;

public final class Blocks {
	public static final Block COAL_BLOCK = new Block("coal_block");
	public static final Block DIAMOND_BLOCK = new Block("diamond_block");
	public static final Block DIAMOND_ORE = new Block("diamond_ore");
	public static final Block EMERALD_BLOCK = new Block("emerald_block");
	public static final Block GOLD_BLOCK = new Block("gold_block");
	public static final Block LAPIS_BLOCK = new Block("lapis_block");
	public static final Block NETHERITE_BLOCK = new Block("netherite_block");
	public static final Block OAK_LOG = new Block("oak_log");
	public static final Block TNT = new Block("tnt");
}
