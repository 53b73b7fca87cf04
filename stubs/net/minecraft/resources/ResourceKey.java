// Stand-in for the game's class of the same name: the key of a registry.
package net.minecraft.resources;

public record ResourceKey<T>(Identifier location) {
}
