// Stand-in of NeoForge's PacketDistributor: the server is in this same game, so a payload sent
// to it is encoded, decoded again and handed to its handler at once.
package net.neoforged.neoforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
	/** The server's end of the client's connection; the loader makes a new one on each load. */
	public static Connection connection = new Connection();

	public static void sendToServer(CustomPacketPayload payload) {
		PayloadRegistrar.Registered<?> registered = PayloadRegistrar.PAYLOADS.get(payload.type().id().toString());
		if (registered == null)
			throw new IllegalStateException("unregistered payload: " + payload.type().id());
		receive(registered, payload);
	}

	@SuppressWarnings("unchecked")
	private static <T extends CustomPacketPayload> void receive(PayloadRegistrar.Registered<T> registered, CustomPacketPayload payload) {
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
		registered.codec().encoder().accept(buffer, (T) payload);
		T received = registered.codec().decoder().apply(buffer);
		System.out.println("server received " + payload.type().id() + ": " + received);
		registered.handler().handle(received, new IPayloadContext() {
			public PacketFlow flow() {
				return PacketFlow.SERVERBOUND;
			}

			public Player player() {
				return Minecraft.getInstance().player;
			}

			public Connection connection() {
				return connection;
			}
		});
	}
}
