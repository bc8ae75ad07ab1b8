/*
 * Gathers network messages in an insertion-ordered map keyed by payload type. When the mod bus
 * posts RegisterPayloadHandlersEvent, it registers each one, in the order added, as a
 * bidirectional play payload on one registrar of version "1". A message must be added before that
 * event fires; one added later is only stored.
 */
package net.mcreator.pain;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("pain")
public class PainMod {
	/**
	 * Each kept message by its type, until the payload handlers are registered.
	 */
	private static final Map<CustomPacketPayload.Type<?>, Consumer<PayloadRegistrar>> MESSAGES = new LinkedHashMap<>();

	public PainMod(IEventBus modEventBus) {
		modEventBus.addListener(PainMod::registerNetworking);
	}

	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		// Adding an equal type again replaces the earlier registration but keeps its first place
		// in the order.
		MESSAGES.put(type, registrar -> registrar.playBidirectional(type, codec, handler));
	}

	private static void registerNetworking(RegisterPayloadHandlersEvent event) {
		PayloadRegistrar registrar = event.registrar("1");
		MESSAGES.values().forEach(message -> message.accept(registrar));
	}
}
