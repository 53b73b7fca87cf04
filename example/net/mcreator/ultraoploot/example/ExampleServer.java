/*
 * Runs LootmodProcedure outside the game. It builds a server level with five enchantments in its
 * registry, registers the procedure class on a fresh event bus, and posts one BreakBlockEvent per
 * requested break, all from one ServerPlayer. The level keeps whatever it is handed, so the
 * printout afterwards reads the drops, orbs, blocks, sounds and chat back from it.
 */
package net.mcreator.ultraoploot.example;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.mcreator.ultraoploot.procedures.LootmodProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.level.block.BreakBlockEvent;

/**
 * Does the host's part: registers the mod's subscriber on a real event bus, as the loader does, and
 * posts a block-break event for each block that a server player breaks, as the server does. Then it
 * prints what the world received. The one argument is how many blocks to break (default 1).
 */
public class ExampleServer {
	public static void main(String[] args) {
		// A non-numeric argument throws NumberFormatException. Zero or a negative count skips the
		// loop and prints empty results.
		int blocks = args.length > 0 ? Integer.parseInt(args[0]) : 1;
		IEventBus bus = BusBuilder.builder().build();
		bus.register(LootmodProcedure.class);
		List<Holder<Enchantment>> enchantments = List.of("sharpness", "efficiency", "unbreaking", "mending", "protection").stream()
				.map(id -> new Holder<>(Identifier.parse(id), new Enchantment())).toList();
		// Only the ENCHANTMENT registry is filled, so lookupOrThrow on any other key throws
		// IllegalStateException.
		ServerLevel level = new ServerLevel(new RegistryAccess(Map.of(Registries.ENCHANTMENT, enchantments)));
		ServerPlayer player = new ServerPlayer();
		for (int i = 0; i < blocks; i++)
			bus.post(new BreakBlockEvent(level, new BlockPos(i % 2, 64, i / 2 % 2), player));

		System.out.println("Broke " + blocks + " block(s). Drops, by item (enchanted in brackets):");
		// TreeMap sorts the output by item id. Slot 0 counts every drop of that item, and slot 1
		// counts those with at least one enchantment.
		Map<String, int[]> drops = new TreeMap<>();
		int orbs = 0;
		// This is a long because the sum of int orb values over many breaks can pass the int
		// range.
		long experience = 0;
		for (Entity entity : level.entities) {
			if (entity instanceof ItemEntity drop) {
				int[] counts = drops.computeIfAbsent(drop.stack.item.id(), id -> new int[2]);
				counts[0]++;
				counts[1] += drop.stack.enchantments.isEmpty() ? 0 : 1;
			} else if (entity instanceof ExperienceOrb orb) {
				orbs++;
				experience += orb.value;
			}
		}
		drops.forEach((id, counts) -> System.out.printf("  %-38s %6d (%d)%n", id, counts[0], counts[1]));
		System.out.println("Experience orbs: " + orbs + ", " + experience + " experience in all");
		// This is a HashMap key set, so the positions print in no set order.
		System.out.println("Set to diamond ore: " + level.blocks.keySet());
		System.out.println("Sounds played to nearby listeners: " + level.sounds.stream().map(SoundEvent::location).toList());
		System.out.println("Chat messages to the player: " + player.messages.stream().map(Component::text).toList());
	}
}
