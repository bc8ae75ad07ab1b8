// Stand-in of Minecraft's Connection: disconnecting prints and keeps the reason.
package net.minecraft.network;

import net.minecraft.network.chat.Component;

public class Connection {
	public Component disconnectReason;

	public void disconnect(Component reason) {
		System.out.println("disconnected: " + reason.text());
		disconnectReason = reason;
	}
}
