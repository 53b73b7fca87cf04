// Stand-in for the game's class of the same name: a level on the server side.
package net.minecraft.server.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public ServerLevel(RegistryAccess registries) {
		super(false, registries);
	}
}
