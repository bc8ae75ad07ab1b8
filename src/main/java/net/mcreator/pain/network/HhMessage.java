/*
 * Defines a client-to-server payload of two ints, registered under the pain:key_hh id with its
 * codec and handler during common setup. On the server the handler queues a task on the main
 * thread and disconnects the sender with the exception message if that task fails. The queued task
 * has an empty body, so neither field is read after decoding.
 */
package net.mcreator.pain.network;

import net.mcreator.pain.PainMod;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record HhMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final Type<HhMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("pain", "key_hh"));
	/**
	 * Encodes eventType then pressedms as 4-byte ints and decodes them in the same order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, HhMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, HhMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new HhMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<HhMessage> type() {
		return TYPE;
	}

	public static void handleData(final HhMessage message, final IPayloadContext context) {
		// Packets flowing toward the client are ignored.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> {
			}).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		PainMod.addNetworkMessage(TYPE, STREAM_CODEC, HhMessage::handleData);
	}
}
