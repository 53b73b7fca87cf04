// Stand-in for the game's class of the same name: a value registered under an id.
package net.minecraft.core;

import net.minecraft.resources.Identifier;

public record Holder<T>(Identifier id, T value) {
}
