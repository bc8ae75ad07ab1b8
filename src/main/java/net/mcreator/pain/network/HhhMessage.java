/*
 * Defines a two-int client-to-server payload under the pain:key_hhh id, added with its codec and
 * handler at common setup. A server-bound packet queues an empty task on the main thread, and if
 * that task throws, the sending connection is closed with the exception message. The decoded
 * fields are not used.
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
public record HhhMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final Type<HhhMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("pain", "key_hhh"));
	/**
	 * Wire layout is eventType then pressedms, each as a 4-byte int, read back in the same order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, HhhMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, HhhMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new HhhMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<HhhMessage> type() {
		return TYPE;
	}

	public static void handleData(final HhhMessage message, final IPayloadContext context) {
		// Client-bound packets skip all handling.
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
		PainMod.addNetworkMessage(TYPE, STREAM_CODEC, HhhMessage::handleData);
	}
}
