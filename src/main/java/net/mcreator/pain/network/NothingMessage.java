/*
 * Sends a key event from client to server as two ints and, on the server, runs the same pressed
 * and released procedures as HMessage for the sending player. The codec sets the byte layout,
 * handleData defers the work to the main thread, and registerMessage registers the type at common
 * setup.
 */
package net.mcreator.pain.network;

import net.mcreator.pain.PainMod;
import net.mcreator.pain.procedures.NothingOnKeyPressedProcedure;
import net.mcreator.pain.procedures.NothingOnKeyReleasedProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record NothingMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final Type<NothingMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("pain", "key_nothing"));
	/**
	 * Each field goes out as a 4-byte int, eventType first, and the decoder must keep that order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, NothingMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, NothingMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new NothingMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<NothingMessage> type() {
		return TYPE;
	}

	public static void handleData(final NothingMessage message, final IPayloadContext context) {
		// Only server-bound packets are handled, and an exception in the queued work disconnects
		// the sender with its message.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		// The player's chunk must be loaded; otherwise the event is dropped.
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		// Type 0 runs the pressed procedure and type 1 the released one. Other values are ignored,
		// as is pressedms.
		if (type == 0) {

			NothingOnKeyPressedProcedure.execute(entity);
		}
		if (type == 1) {

			NothingOnKeyReleasedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		PainMod.addNetworkMessage(TYPE, STREAM_CODEC, NothingMessage::handleData);
	}
}
