// Stand-in for the game's class of the same name: a level's source of random numbers.
package net.minecraft.util;

public interface RandomSource {
	int nextInt(int bound);
}
