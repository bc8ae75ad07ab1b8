// Stand-in of NeoForge's PacketDistributor: the server is in this same game.
package net.neoforged.neoforge.network;

import java.util.function.BiConsumer;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
	/** The server's end of the client's connection; the loader makes a new one on each load. */
	public static Connection connection = new Connection();

	public static void sendToServer(CustomPacketPayload payload) {
		BiConsumer<CustomPacketPayload, IPayloadContext> receiver = PayloadRegistrar.PAYLOADS.get(payload.type().id().toString());
		if (receiver == null)
			throw new IllegalStateException("unregistered payload: " + payload.type().id());
		receiver.accept(payload, new IPayloadContext.Of(PacketFlow.SERVERBOUND, Minecraft.getInstance().player, connection));
	}
}
