// Stand-in for the game's class of the same name: a player on the server side, keeping the messages it is sent.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final List<Component> messages = new ArrayList<>();

	public void sendSystemMessage(Component message, boolean overlay) {
		messages.add(message);
	}
}
