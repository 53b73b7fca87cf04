/*
 * Checks LootmodProcedure against the recording level, once through the event bus and otherwise by
 * calling execute directly, many times per test. Each test then reads back what the level or
 * player recorded: item and orb entities with their positions, pickup delays, values and
 * enchantment levels, the blocks set, the sounds, and the chat messages. Server levels get a
 * registry of two enchantments, and plain levels get an empty one.
 */
package net.mcreator.ultraoploot.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.level.block.BreakBlockEvent;
import org.junit.jupiter.api.Test;

/**
 * The rolls use Math.random(), which cannot be seeded, so each test counts over enough breaks and
 * bounds each count at least six standard deviations from its expected rate.
 */
class LootmodProcedureTest {
	/**
	 * This is enough breaks that even the rarest rate checked with it, 0.02, still expects 60
	 * hits.
	 */
	private static final int BREAKS = 3000;

	private static ServerLevel serverLevel() {
		List<Holder<Enchantment>> enchantments = List.of(new Holder<>(Identifier.parse("sharpness"), new Enchantment()),
				new Holder<>(Identifier.parse("mending"), new Enchantment()));
		return new ServerLevel(new RegistryAccess(Map.of(Registries.ENCHANTMENT, enchantments)));
	}

	private static Level level(boolean clientSide) {
		return new Level(clientSide, new RegistryAccess(Map.of()));
	}

	private static void assertRate(double rate, long count) {
		// The tolerance is six binomial standard deviations plus ten. For rate 0.2 the expected
		// 600 may be off by 6·√480 + 10 ≈ 141. For 0.9999 the band is about ±13, and the added ten
		// keeps near-certain rates from demanding an exact count.
		assertEquals(rate * BREAKS, count, 6 * Math.sqrt(BREAKS * rate * (1 - rate)) + 10);
	}

	private static List<ItemEntity> drops(Level level, Item item) {
		// Item is a record, so equals matches any item with the same id, not only the constant
		// instance.
		return level.entities.stream().filter(e -> e instanceof ItemEntity drop && drop.stack.item.equals(item)).map(e -> (ItemEntity) e).toList();
	}

	/** Drops lie at the block's corner, with their pickup delays, and the groups fire at their rates. */
	private static void assertLoot(ServerLevel level, double x, double y, double z) {
		// Exact double comparison holds because Entity keeps its coordinates as given. An empty
		// level passes this line vacuously, and the rate checks below catch that case.
		assertTrue(level.entities.stream().allMatch(e -> e.x == x && e.y == y && e.z == z));
		List<ItemEntity> arrows = drops(level, Items.ARROW);
		assertRate(0.9999, arrows.size());
		assertTrue(arrows.stream().allMatch(arrow -> arrow.pickUpDelay == 64));
		assertRate(0.2, drops(level, Items.NETHER_STAR).size());
		List<ExperienceOrb> orbs = level.entities.stream().filter(e -> e instanceof ExperienceOrb).map(e -> (ExperienceOrb) e).toList();
		assertRate(0.1, orbs.size());
		assertTrue(orbs.stream().allMatch(orb -> orb.value == 32767));
	}

	@Test
	void blockBreakPostedOnTheBusDropsLoot() {
		IEventBus bus = BusBuilder.builder().build();
		bus.register(LootmodProcedure.class);
		ServerLevel level = serverLevel();
		for (int i = 0; i < BREAKS; i++)
			bus.post(new BreakBlockEvent(level, new BlockPos(3, 64, -7), new ServerPlayer()));
		assertLoot(level, 3, 64, -7);
	}

	@Test
	void executeWithoutAnEventDropsLoot() {
		ServerLevel level = serverLevel();
		for (int i = 0; i < BREAKS; i++)
			LootmodProcedure.execute(level, 1.5, 70, 2.5, new ServerPlayer());
		assertLoot(level, 1.5, 70, 2.5);
	}

	@Test
	void gearIsEnchantedAtItsGroupsPower() {
		ServerLevel level = serverLevel();
		for (int i = 0; i < BREAKS; i++)
			LootmodProcedure.execute(level, 0, 0, 0, new ServerPlayer());
		// The > 0.12 group fires on most breaks, at power 32767; the elytra's group at 30.
		List<ItemEntity> boots = drops(level, Items.NETHERITE_BOOTS);
		assertRate(0.88, boots.size());
		// Copying the values into a list demands exactly one enchantment per stack, at the group's
		// power. The enchantItem in use adds one per call.
		assertTrue(boots.stream().allMatch(drop -> List.copyOf(drop.stack.enchantments.values()).equals(List.of(32767))));
		List<ItemEntity> elytras = drops(level, Items.ELYTRA);
		assertRate(0.1, elytras.size());
		assertTrue(elytras.stream().allMatch(drop -> List.copyOf(drop.stack.enchantments.values()).equals(List.of(30))));
	}

	@Test
	void nullEntityLeavesTheWorldUntouched() {
		ServerLevel level = serverLevel();
		for (int i = 0; i < BREAKS; i++)
			LootmodProcedure.execute(level, 0, 0, 0, null);
		// This is checked after all BREAKS calls, so no roll outcome with a null entity may write
		// to the level.
		assertTrue(level.entities.isEmpty() && level.blocks.isEmpty() && level.sounds.isEmpty());
	}

	@Test
	void levelThatIsNotAServerLevelGetsTheOrePillarAndTheSoundButNoDrops() {
		// Neither of these is a ServerLevel. The first is server side and the second client side,
		// and both have an empty registry.
		Level level = level(false), client = level(true);
		// The sound fires once in 500 breaks: 20,000 breaks make a miss all but impossible.
		for (int i = 0; i < 20000; i++) {
			LootmodProcedure.execute(level, 5, 10, -5, new ServerPlayer());
			LootmodProcedure.execute(client, 5, 10, -5, new ServerPlayer());
		}
		assertTrue(level.entities.isEmpty());
		// range(10, 14) excludes 14, so the pillar is the four positions y = 10 to 13 at the given
		// x and z. Repeated setBlock calls on one position overwrite a single map key.
		assertEquals(IntStream.range(10, 14).mapToObj(y -> new BlockPos(5, y, -5)).collect(Collectors.toSet()), level.blocks.keySet());
		assertTrue(level.blocks.values().stream().allMatch(state -> state.equals(Blocks.DIAMOND_ORE.defaultBlockState())));
		SoundEvent wither = new SoundEvent(Identifier.parse("entity.wither.ambient"));
		// The server-side level records through playSound and the client-side one through
		// playLocalSound, and each list must hold only the wither sound.
		assertTrue(!level.sounds.isEmpty() && level.sounds.stream().allMatch(wither::equals) && level.localSounds.isEmpty());
		assertTrue(!client.localSounds.isEmpty() && client.localSounds.stream().allMatch(wither::equals) && client.sounds.isEmpty());
	}

	@Test
	void onlyAServerPlayerIsSentWow() {
		// A plain Level is enough here, since the message is recorded on the player, not the
		// level.
		Level level = level(false);
		ServerPlayer serverPlayer = new ServerPlayer();
		for (int i = 0; i < BREAKS; i++) {
			LootmodProcedure.execute(level, 0, 0, 0, serverPlayer);
			// Any other player goes through the same roll with nothing to receive the message.
			LootmodProcedure.execute(level, 0, 0, 0, new Player());
		}
		// At rate 0.02 the expected 60 may be off by about 6·√58.8 + 10 ≈ 56.
		assertRate(0.02, serverPlayer.messages.size());
		assertTrue(serverPlayer.messages.stream().allMatch(message -> message.text().equals("WOW!")));
	}
}
