/*
 * Carries a key event from client to server as two ints and runs one of two procedures for the
 * sending player. The codec fixes the wire layout, handleData moves the work onto the main thread,
 * and registerMessage adds the type during common setup.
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
public record HMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final Type<HMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("pain", "key_h"));
	/**
	 * Writes eventType then pressedms as 4-byte ints, and the decoder reads them in the same
	 * order, so the two lambdas must change together.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, HMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, HMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new HMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<HMessage> type() {
		return TYPE;
	}

	public static void handleData(final HMessage message, final IPayloadContext context) {
		// Only server-bound packets are acted on, and a failure in the queued work disconnects the
		// sender with the exception message.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		// Nothing runs if the chunk at the player's block position is not loaded.
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		// Type 0 runs the pressed procedure and type 1 the released one. Any other value does
		// nothing, and pressedms is never read.
		if (type == 0) {

			NothingOnKeyPressedProcedure.execute(entity);
		}
		if (type == 1) {

			NothingOnKeyReleasedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		PainMod.addNetworkMessage(TYPE, STREAM_CODEC, HMessage::handleData);
	}
}
