// Stand-in of NeoForge's PayloadRegistrar: keeps how each payload id is received.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.Unpooled;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public record PayloadRegistrar(String version) {
	/** Every registered payload by id; the loader empties it on each load. */
	public static final Map<String, BiConsumer<CustomPacketPayload, IPayloadContext>> PAYLOADS = new TreeMap<>();

	@SuppressWarnings("unchecked")
	public <T extends CustomPacketPayload> PayloadRegistrar playBidirectional(CustomPacketPayload.Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		// The payload is encoded and decoded in one process, then handled at once with no network
		// between.
		BiConsumer<CustomPacketPayload, IPayloadContext> receiver = (payload, context) -> {
			RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
			codec.encoder().accept(buffer, (T) payload);
			T received = codec.decoder().apply(buffer);
			System.out.println(context.flow() + " " + type.id() + ": " + received);
			handler.handle(received, context);
		};
		if (PAYLOADS.putIfAbsent(type.id().toString(), receiver) != null)
			throw new IllegalStateException("payload id registered twice: " + type.id());
		return this;
	}
}
