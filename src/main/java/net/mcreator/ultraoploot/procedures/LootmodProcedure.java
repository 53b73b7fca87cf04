/*
 * Rolls a long series of independent random chances each time a block-break event arrives. For
 * each roll that passes, it drops extra items, enchanted gear, experience or blocks at the broken
 * block's coordinates. The event handler passes the level, coordinates and breaking player to a
 * shared execute routine, and a public overload lets other code run the same loot rolls without an
 * event. Each check draws its own Math.random() value, so any number of groups can fire on one
 * break and no result affects a later one. Item and orb spawning happen only on a ServerLevel,
 * while the ore column placement runs on whatever level is passed in.
 */
package net.mcreator.ultraoploot.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.block.BreakBlockEvent;

@EventBusSubscriber
public class LootmodProcedure {
	/**
	 * Called for each BreakBlockEvent posted on the bus; the event object itself is forwarded
	 * unchanged as the first argument.
	 */
	@SubscribeEvent
	public static void onBlockBreak(BreakBlockEvent event) {
		// The block's int coordinates are widened to double here, so spawned items and orbs appear
		// at the block's minimum corner, and BlockPos.containing later floors them back to the
		// same block.
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getPlayer());
	}

	/**
	 * Lets code outside the event handler trigger the same loot rolls at any position; it passes
	 * null as the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any roll is drawn, so nothing drops and no blocks
		// change.
		if (entity == null)
			return;
		// Math.random() returns a value in [0, 1), so a check against 0.9999 passes on all but
		// about 1 in 10,000 breaks; this and the next two groups therefore almost always fire
		// together.
		if (Math.random() < 0.9999) {
			// Item entities are created only on a ServerLevel; on any other level this guard and
			// every similar guard below skip the spawn entirely.
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Items.ARROW));
				// Pickup delay is counted in ticks, so 64 keeps the arrow from being collected for
				// 64 ticks, about 3.2 seconds at 20 ticks per second.
				entityToSpawn.setPickUpDelay(64);
				// addFreshEntity is what puts the entity into the world; without it the ItemEntity
				// is built but never appears.
				world.addFreshEntity(entityToSpawn);
			}
		}
		// One draw gates all three block drops in this group, so they appear together or not at
		// all.
		if (Math.random() < 0.9999) {
			if (world instanceof ServerLevel) {
				// Blocks are ItemLike, so new ItemStack with a block yields a one-count stack of
				// that block's item form.
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Blocks.DIAMOND_BLOCK));
				// A delay of 1 tick makes the drop collectable almost at once.
				entityToSpawn.setPickUpDelay(1);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Blocks.EMERALD_BLOCK));
				entityToSpawn.setPickUpDelay(1);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Blocks.GOLD_BLOCK));
				entityToSpawn.setPickUpDelay(1);
				world.addFreshEntity(entityToSpawn);
			}
		}
		// Four drops share this roll; their delays differ (4 ticks for three, 1 tick for
		// netherite), so the netherite block becomes collectable first.
		if (Math.random() < 0.9999) {
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Blocks.LAPIS_BLOCK));
				entityToSpawn.setPickUpDelay(4);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Blocks.DIAMOND_BLOCK));
				entityToSpawn.setPickUpDelay(4);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Blocks.NETHERITE_BLOCK));
				entityToSpawn.setPickUpDelay(1);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Blocks.OAK_LOG));
				entityToSpawn.setPickUpDelay(4);
				world.addFreshEntity(entityToSpawn);
			}
		}
		// Passes about 2 times in 10,000 breaks; only the netherite hoe roll below, at 0.0001, is
		// rarer in this method.
		if (Math.random() < 0.0002) {
			if (world instanceof ServerLevel) {
				// enchantItem takes the level's random source, a fresh stack, an enchanting level
				// of 30 and a stream of candidate enchantments, here every entry in the
				// enchantment registry cast to Holder. A Java Stream can be consumed only once, so
				// every enchanting call below builds its own.
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, EnchantmentHelper.enchantItem(world.getRandom(),
						new ItemStack(Items.IRON_SWORD), 30, world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(p -> (Holder<Enchantment>) p)));
				entityToSpawn.setPickUpDelay(10);
				world.addFreshEntity(entityToSpawn);
			}
		}
		// At 0.0001 this is the lowest threshold in the method: about 1 break in 10,000 drops the
		// netherite hoe.
		if (Math.random() < 0.0001) {
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Items.NETHERITE_HOE));
				entityToSpawn.setPickUpDelay(1);
				world.addFreshEntity(entityToSpawn);
			}
		}
		// About 2 in 100 breaks yield an enchanted diamond sword; this roll is separate from the
		// plain diamond sword in the 0.9998 group, so both can drop on one break.
		if (Math.random() < 0.02) {
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, EnchantmentHelper.enchantItem(world.getRandom(),
						new ItemStack(Items.DIAMOND_SWORD), 30, world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(p -> (Holder<Enchantment>) p)));
				entityToSpawn.setPickUpDelay(1);
				world.addFreshEntity(entityToSpawn);
			}
		}
		// Passes about 9,998 of 10,000 breaks and drops three plain diamond tools and one diamond
		// together.
		if (Math.random() < 0.9998) {
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Items.DIAMOND_SWORD));
				entityToSpawn.setPickUpDelay(1);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Items.DIAMOND_PICKAXE));
				entityToSpawn.setPickUpDelay(1);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Items.DIAMOND_AXE));
				entityToSpawn.setPickUpDelay(1);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Items.DIAMOND));
				// The diamond waits 16 ticks (0.8 seconds) before pickup, while the three tools in
				// this group wait 1 tick.
				entityToSpawn.setPickUpDelay(16);
				world.addFreshEntity(entityToSpawn);
			}
		}
		// A 99% roll for a coal block with a 64-tick delay.
		if (Math.random() < 0.99) {
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Blocks.COAL_BLOCK));
				entityToSpawn.setPickUpDelay(64);
				world.addFreshEntity(entityToSpawn);
			}
		}
		// A separate 3% roll; when it passes together with the one above, the break yields two
		// coal blocks in total.
		if (Math.random() < 0.03) {
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Blocks.COAL_BLOCK));
				entityToSpawn.setPickUpDelay(64);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Blocks.GOLD_BLOCK));
				entityToSpawn.setPickUpDelay(64);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Items.ENDER_PEARL));
				entityToSpawn.setPickUpDelay(64);
				world.addFreshEntity(entityToSpawn);
			}
		}
		// Roughly 9 in 1,000 breaks drop all four diamond armour pieces; each piece gets its own
		// enchantItem call and its own random draws, so the enchantments usually differ between
		// pieces.
		if (Math.random() < 0.009) {
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, EnchantmentHelper.enchantItem(world.getRandom(),
						new ItemStack(Items.DIAMOND_HELMET), 30, world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(p -> (Holder<Enchantment>) p)));
				entityToSpawn.setPickUpDelay(10);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, EnchantmentHelper.enchantItem(world.getRandom(),
						new ItemStack(Items.DIAMOND_CHESTPLATE), 30, world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(p -> (Holder<Enchantment>) p)));
				entityToSpawn.setPickUpDelay(10);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, EnchantmentHelper.enchantItem(world.getRandom(),
						new ItemStack(Items.DIAMOND_LEGGINGS), 30, world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(p -> (Holder<Enchantment>) p)));
				entityToSpawn.setPickUpDelay(10);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, EnchantmentHelper.enchantItem(world.getRandom(),
						new ItemStack(Items.DIAMOND_BOOTS), 30, world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(p -> (Holder<Enchantment>) p)));
				entityToSpawn.setPickUpDelay(10);
				world.addFreshEntity(entityToSpawn);
			}
		}
		// 8% chance. These setBlock calls have no ServerLevel check, so they run on whichever
		// level is passed in, unlike the drops.
		if (Math.random() < 0.08) {
			// Flag 3 combines the neighbour-update bit (1) and the send-to-clients bit (2), so
			// nearby blocks react and players see the change. Together the four calls fill the
			// cells from y up to y + 3 with diamond ore, replacing whatever was there.
			world.setBlock(BlockPos.containing(x, y, z), Blocks.DIAMOND_ORE.defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(x, y + 1, z), Blocks.DIAMOND_ORE.defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(x, y + 2, z), Blocks.DIAMOND_ORE.defaultBlockState(), 3);
			world.setBlock(BlockPos.containing(x, y + 3, z), Blocks.DIAMOND_ORE.defaultBlockState(), 3);
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Blocks.EMERALD_BLOCK));
				// A 512-tick delay, 25.6 seconds, holds this emerald block far longer than most
				// drops.
				entityToSpawn.setPickUpDelay(512);
				world.addFreshEntity(entityToSpawn);
			}
		}
		// About 1 in 200 breaks drops a totem of undying.
		if (Math.random() < 0.005) {
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Items.TOTEM_OF_UNDYING));
				entityToSpawn.setPickUpDelay(32);
				world.addFreshEntity(entityToSpawn);
			}
		}
		// Nine breaks in ten drop a single emerald.
		if (Math.random() < 0.9) {
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Items.EMERALD));
				entityToSpawn.setPickUpDelay(32);
				world.addFreshEntity(entityToSpawn);
			}
		}
		// The first of two separate 0.003 rolls; each has about 3 in 1,000 odds, and both pass
		// together on about 0.003 × 0.003 = 0.000009 of breaks.
		if (Math.random() < 0.003) {
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Items.EMERALD));
				entityToSpawn.setPickUpDelay(256);
				world.addFreshEntity(entityToSpawn);
			}
		}
		// The second 0.003 roll drops another emerald plus an enchanted diamond axe.
		if (Math.random() < 0.003) {
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Items.EMERALD));
				entityToSpawn.setPickUpDelay(256);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, EnchantmentHelper.enchantItem(world.getRandom(),
						new ItemStack(Items.DIAMOND_AXE), 30, world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(p -> (Holder<Enchantment>) p)));
				entityToSpawn.setPickUpDelay(16);
				world.addFreshEntity(entityToSpawn);
			}
		}
		// Shares the 0.08 rate with the ore column above but draws its own number, so either can
		// happen alone; both together occur on about 0.08 × 0.08 = 0.0064 of breaks.
		if (Math.random() < 0.08) {
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Blocks.DIAMOND_BLOCK));
				entityToSpawn.setPickUpDelay(256);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, EnchantmentHelper.enchantItem(world.getRandom(),
						new ItemStack(Items.NETHERITE_PICKAXE), 30, world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(p -> (Holder<Enchantment>) p)));
				entityToSpawn.setPickUpDelay(16);
				world.addFreshEntity(entityToSpawn);
			}
		}
		// 2% chance for a chat message plus an enchanted netherite pickaxe; the drop happens even
		// when the entity is not a player.
		if (Math.random() < 0.02) {
			// The message is sent only when the breaking entity is a ServerPlayer; the false
			// argument puts it in chat rather than the action-bar overlay.
			if (entity instanceof ServerPlayer _player)
				_player.sendSystemMessage(Component.literal("WOW!"), false);
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, EnchantmentHelper.enchantItem(world.getRandom(),
						new ItemStack(Items.NETHERITE_PICKAXE), 30, world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(p -> (Holder<Enchantment>) p)));
				entityToSpawn.setPickUpDelay(16);
				world.addFreshEntity(entityToSpawn);
			}
		}
		// About 3 in 1,000 breaks drop five enchanted items together, each with a 1-tick delay.
		if (Math.random() < 0.003) {
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, EnchantmentHelper.enchantItem(world.getRandom(),
						new ItemStack(Items.NETHERITE_PICKAXE), 30, world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(p -> (Holder<Enchantment>) p)));
				entityToSpawn.setPickUpDelay(1);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, EnchantmentHelper.enchantItem(world.getRandom(),
						new ItemStack(Items.NETHERITE_SWORD), 30, world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(p -> (Holder<Enchantment>) p)));
				entityToSpawn.setPickUpDelay(1);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, EnchantmentHelper.enchantItem(world.getRandom(),
						new ItemStack(Items.NETHERITE_AXE), 30, world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(p -> (Holder<Enchantment>) p)));
				entityToSpawn.setPickUpDelay(1);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, EnchantmentHelper.enchantItem(world.getRandom(),
						new ItemStack(Items.NETHERITE_SPEAR), 30, world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(p -> (Holder<Enchantment>) p)));
				entityToSpawn.setPickUpDelay(1);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, EnchantmentHelper.enchantItem(world.getRandom(),
						new ItemStack(Items.NETHERITE_UPGRADE_SMITHING_TEMPLATE), 30, world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(p -> (Holder<Enchantment>) p)));
				entityToSpawn.setPickUpDelay(1);
				world.addFreshEntity(entityToSpawn);
			}
		}
		// Even odds: half of all breaks drop a netherite ingot and a smithing template, each held
		// for 256 ticks (12.8 seconds).
		if (Math.random() < 0.5) {
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Items.NETHERITE_INGOT));
				entityToSpawn.setPickUpDelay(256);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Items.NETHERITE_UPGRADE_SMITHING_TEMPLATE));
				entityToSpawn.setPickUpDelay(256);
				world.addFreshEntity(entityToSpawn);
			}
		}
		// 0.002 chance, about 1 in 500 breaks, to play a sound and drop two netherite items.
		if (Math.random() < 0.002) {
			// Sound needs a Level rather than a ServerLevel, so this branch also covers a
			// client-side level.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// On the server, a null player argument excludes no one, so every player in
					// range hears it. The id has no namespace, so Identifier.parse resolves it
					// under minecraft before the registry lookup.
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("entity.wither.ambient")), SoundSource.NEUTRAL, 1, 1);
				} else {
					// Reached only on a client-side level; playLocalSound plays for this client
					// alone, and the final false turns off the distance delay.
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("entity.wither.ambient")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Items.NETHERITE_INGOT));
				entityToSpawn.setPickUpDelay(64);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Items.NETHERITE_HORSE_ARMOR));
				// The horse armour waits 2 ticks, while the ingot in this group waits 64.
				entityToSpawn.setPickUpDelay(2);
				world.addFreshEntity(entityToSpawn);
			}
		}
		// 4.2% chance for one TNT block; the next roll at 0.04 can add a second TNT on the same
		// break.
		if (Math.random() < 0.042) {
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Blocks.TNT));
				entityToSpawn.setPickUpDelay(64);
				world.addFreshEntity(entityToSpawn);
			}
		}
		// A 4% group of TNT, a diamond block, a totem and a shield; the first three wait 64 ticks
		// and the shield 1 tick.
		if (Math.random() < 0.04) {
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Blocks.TNT));
				entityToSpawn.setPickUpDelay(64);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Blocks.DIAMOND_BLOCK));
				entityToSpawn.setPickUpDelay(64);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Items.TOTEM_OF_UNDYING));
				entityToSpawn.setPickUpDelay(64);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Items.SHIELD));
				entityToSpawn.setPickUpDelay(1);
				world.addFreshEntity(entityToSpawn);
			}
		}
		// A 5% group that parallels the one above but starts with a plain bow and gives the totem
		// a 1-tick delay.
		if (Math.random() < 0.05) {
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Items.BOW));
				entityToSpawn.setPickUpDelay(1);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Blocks.DIAMOND_BLOCK));
				entityToSpawn.setPickUpDelay(64);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Items.TOTEM_OF_UNDYING));
				entityToSpawn.setPickUpDelay(1);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Items.SHIELD));
				entityToSpawn.setPickUpDelay(1);
				world.addFreshEntity(entityToSpawn);
			}
		}
		// One break in ten drops five enchanted items; each has its own enchantItem call and
		// draws.
		if (Math.random() < 0.1) {
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, EnchantmentHelper.enchantItem(world.getRandom(),
						new ItemStack(Items.BOW), 30, world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(p -> (Holder<Enchantment>) p)));
				entityToSpawn.setPickUpDelay(10);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, EnchantmentHelper.enchantItem(world.getRandom(),
						new ItemStack(Items.NETHERITE_SWORD), 30, world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(p -> (Holder<Enchantment>) p)));
				entityToSpawn.setPickUpDelay(10);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, EnchantmentHelper.enchantItem(world.getRandom(),
						new ItemStack(Items.MACE), 30, world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(p -> (Holder<Enchantment>) p)));
				entityToSpawn.setPickUpDelay(10);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, EnchantmentHelper.enchantItem(world.getRandom(),
						new ItemStack(Items.TRIDENT), 30, world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(p -> (Holder<Enchantment>) p)));
				entityToSpawn.setPickUpDelay(10);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, EnchantmentHelper.enchantItem(world.getRandom(),
						new ItemStack(Items.ELYTRA), 30, world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(p -> (Holder<Enchantment>) p)));
				entityToSpawn.setPickUpDelay(10);
				world.addFreshEntity(entityToSpawn);
			}
		}
		// A quarter of breaks drop a diamond block held for 1024 ticks, 51.2 seconds, the longest
		// delay here.
		if (Math.random() < 0.25) {
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Blocks.DIAMOND_BLOCK));
				entityToSpawn.setPickUpDelay(1024);
				world.addFreshEntity(entityToSpawn);
			}
		}
		// One break in five drops a nether star, collectable after 1 tick.
		if (Math.random() < 0.2) {
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, new ItemStack(Items.NETHER_STAR));
				entityToSpawn.setPickUpDelay(1);
				world.addFreshEntity(entityToSpawn);
			}
		}
		// One break in ten spawns an experience orb; the constructor's value argument is 32767,
		// all held by this single orb entity.
		if (Math.random() < 0.1) {
			// ServerLevel is bound as _level so the same reference serves as both the orb's level
			// and the level it is added to.
			if (world instanceof ServerLevel _level)
				_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 32767));
		}
		// This check uses greater-than, so it passes when the draw exceeds 0.12, about 88 of 100
		// breaks. For example, a draw of 0.5 passes and 0.05 fails.
		if (Math.random() > 0.12) {
			if (world instanceof ServerLevel) {
				// The level handed to enchantItem here is 32767 rather than the 30 used above; the
				// candidate stream is still every registered enchantment.
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, EnchantmentHelper.enchantItem(world.getRandom(),
						new ItemStack(Items.NETHERITE_PICKAXE), 32767, world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(p -> (Holder<Enchantment>) p)));
				entityToSpawn.setPickUpDelay(1);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, EnchantmentHelper.enchantItem(world.getRandom(),
						new ItemStack(Items.NETHERITE_SWORD), 32767, world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(p -> (Holder<Enchantment>) p)));
				entityToSpawn.setPickUpDelay(1);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, EnchantmentHelper.enchantItem(world.getRandom(),
						new ItemStack(Items.NETHERITE_AXE), 32767, world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(p -> (Holder<Enchantment>) p)));
				entityToSpawn.setPickUpDelay(1);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, EnchantmentHelper.enchantItem(world.getRandom(),
						new ItemStack(Items.BOW), 32767, world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(p -> (Holder<Enchantment>) p)));
				entityToSpawn.setPickUpDelay(1);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, EnchantmentHelper.enchantItem(world.getRandom(),
						new ItemStack(Items.NETHERITE_HELMET), 32767, world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(p -> (Holder<Enchantment>) p)));
				entityToSpawn.setPickUpDelay(1);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, EnchantmentHelper.enchantItem(world.getRandom(),
						new ItemStack(Items.NETHERITE_CHESTPLATE), 32767, world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(p -> (Holder<Enchantment>) p)));
				entityToSpawn.setPickUpDelay(1);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, EnchantmentHelper.enchantItem(world.getRandom(),
						new ItemStack(Items.NETHERITE_LEGGINGS), 32767, world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(p -> (Holder<Enchantment>) p)));
				entityToSpawn.setPickUpDelay(1);
				world.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, EnchantmentHelper.enchantItem(world.getRandom(),
						new ItemStack(Items.NETHERITE_BOOTS), 32767, world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(p -> (Holder<Enchantment>) p)));
				entityToSpawn.setPickUpDelay(1);
				world.addFreshEntity(entityToSpawn);
			}
			// The trident is the ninth and final item in this group, and the last spawn of the
			// method; every item in the group uses the same level and a 1-tick delay.
			if (world instanceof ServerLevel) {
				ItemEntity entityToSpawn = new ItemEntity((ServerLevel) world, x, y, z, EnchantmentHelper.enchantItem(world.getRandom(),
						new ItemStack(Items.TRIDENT), 32767, world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).listElements().map(p -> (Holder<Enchantment>) p)));
				entityToSpawn.setPickUpDelay(1);
				world.addFreshEntity(entityToSpawn);
			}
		}
	}
}
