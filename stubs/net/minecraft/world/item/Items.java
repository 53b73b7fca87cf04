// Stand-in for the game's class of the same name: the items the mod names, by their game ids.
package net.minecraft.world.item;

/**
 * Each constant here is a bare Item record made from an unprefixed id and never registered, unlike
 * the game, whose Items constants are registered in the item registry as the class loads.
 */
public final class Items {
	public static final Item ARROW = new Item("arrow");
	public static final Item BOW = new Item("bow");
	public static final Item DIAMOND = new Item("diamond");
	public static final Item DIAMOND_AXE = new Item("diamond_axe");
	public static final Item DIAMOND_BOOTS = new Item("diamond_boots");
	public static final Item DIAMOND_CHESTPLATE = new Item("diamond_chestplate");
	public static final Item DIAMOND_HELMET = new Item("diamond_helmet");
	public static final Item DIAMOND_LEGGINGS = new Item("diamond_leggings");
	public static final Item DIAMOND_PICKAXE = new Item("diamond_pickaxe");
	public static final Item DIAMOND_SWORD = new Item("diamond_sword");
	public static final Item ELYTRA = new Item("elytra");
	public static final Item EMERALD = new Item("emerald");
	public static final Item ENDER_PEARL = new Item("ender_pearl");
	public static final Item IRON_SWORD = new Item("iron_sword");
	public static final Item MACE = new Item("mace");
	public static final Item NETHERITE_AXE = new Item("netherite_axe");
	public static final Item NETHERITE_BOOTS = new Item("netherite_boots");
	public static final Item NETHERITE_CHESTPLATE = new Item("netherite_chestplate");
	public static final Item NETHERITE_HELMET = new Item("netherite_helmet");
	public static final Item NETHERITE_HOE = new Item("netherite_hoe");
	public static final Item NETHERITE_HORSE_ARMOR = new Item("netherite_horse_armor");
	public static final Item NETHERITE_INGOT = new Item("netherite_ingot");
	public static final Item NETHERITE_LEGGINGS = new Item("netherite_leggings");
	public static final Item NETHERITE_PICKAXE = new Item("netherite_pickaxe");
	public static final Item NETHERITE_SPEAR = new Item("netherite_spear");
	public static final Item NETHERITE_SWORD = new Item("netherite_sword");
	public static final Item NETHERITE_UPGRADE_SMITHING_TEMPLATE = new Item("netherite_upgrade_smithing_template");
	public static final Item NETHER_STAR = new Item("nether_star");
	public static final Item SHIELD = new Item("shield");
	public static final Item TOTEM_OF_UNDYING = new Item("totem_of_undying");
	public static final Item TRIDENT = new Item("trident");
}
