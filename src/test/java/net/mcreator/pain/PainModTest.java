/*
 * Loads the mod on the client side before each test and puts a full-health player in a loaded
 * chunk. Keys go in through KeyMapping.set, payloads through PacketDistributor.sendToServer, and a
 * GUI frame through the returned bus. The asserts check health, registered payloads and layers,
 * what the server side received, disconnect reasons and overlay draws.
 */
package net.mcreator.pain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BiFunction;
import net.mcreator.pain.network.HMessage;
import net.mcreator.pain.network.HhMessage;
import net.mcreator.pain.network.HhhMessage;
import net.mcreator.pain.network.NothingMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PainModTest {
	/**
	 * These are the payloads the tests expect to change health, built from the same two ints the
	 * key mappings pass: a type and a held time in milliseconds.
	 */
	static final List<BiFunction<Integer, Integer, CustomPacketPayload>> PAINFUL = List.of(NothingMessage::new, HMessage::new);
	Player player;
	IEventBus bus;

	@BeforeEach
	void load() throws Exception {
		bus = ModLoader.load(Dist.CLIENT);
		// The player stands at block 0, 64, 0, in chunk 0, 0, which the next line loads, unlike
		// the chunk of the player made at x 40 below.
		player = Minecraft.getInstance().player = new Player(new Level(), 0.5, 64, 0.5);
		player.level().loadChunkAt(player.blockPosition());
	}

	@Test
	void loadingRegistersTheKeyPayloadsAndTheModelLayer() {
		assertEquals(Set.of("pain:key_h", "pain:key_hh", "pain:key_hhh", "pain:key_nothing"), PayloadRegistrar.PAYLOADS.keySet());
		assertEquals("[pain:modelbbb#main]", ModLoader.BAKED_LAYERS.keySet().toString());
	}

	@Test
	void nAndHKeysHurtWhileDownAndHealWhenUp() {
		for (char key : "NH".toCharArray()) {
			KeyMapping.set(key, true);
			// A second press while the key is already down sends nothing, so health is 19 and not
			// 18.
			KeyMapping.set(key, true);
			assertEquals(19, player.getHealth());
			KeyMapping.set(key, false);
			assertEquals(20, player.getHealth());
		}
	}

	@Test
	void jAndKKeysReachTheServerAndHurtNobody() {
		List<CustomPacketPayload> received = new ArrayList<>();
		// Wraps each registered receiver so the payload is recorded before it is handled;
		// replaceAll keeps every id.
		PayloadRegistrar.PAYLOADS.replaceAll((id, receiver) -> (payload, context) -> {
			received.add(payload);
			receiver.accept(payload, context);
		});
		KeyMapping.set('J', true);
		KeyMapping.set('K', true);
		// Only the two presses have been sent so far, each with type 0 and held time 0.
		assertEquals(List.of(new HhMessage(0, 0), new HhhMessage(0, 0)), received);
		KeyMapping.set('J', false);
		KeyMapping.set('K', false);
		assertEquals(4, received.size());
		assertEquals(20, player.getHealth());
		assertNull(PacketDistributor.connection.disconnectReason);
	}

	@Test
	void otherTypesClientboundPayloadsAndUnloadedChunksLeaveHealth() {
		IPayloadContext clientbound = new IPayloadContext.Of(PacketFlow.CLIENTBOUND, player, PacketDistributor.connection);
		HMessage.handleData(new HMessage(0, 0), clientbound);
		NothingMessage.handleData(new NothingMessage(0, 0), clientbound);
		// Type 2 is neither the press, 0, nor the release, 1.
		for (var message : PAINFUL)
			PacketDistributor.sendToServer(message.apply(2, 0));
		assertEquals(20, player.getHealth());
		// Block x 40 lies in chunk 40 >> 4 = 2, which was never loaded.
		Player unloaded = Minecraft.getInstance().player = new Player(player.level(), 40, 64, 0.5);
		for (var message : PAINFUL)
			PacketDistributor.sendToServer(message.apply(0, 0));
		assertEquals(20, unloaded.getHealth());
	}

	@Test
	void workThatThrowsDisconnectsTheSenderWithItsMessage() {
		// The text of this NullPointerException is the reason the sender is expected to be
		// disconnected with.
		String message = assertThrows(NullPointerException.class, () -> HMessage.pressAction(null, 0, 0)).getMessage();
		Minecraft.getInstance().player = null;
		for (var payload : PAINFUL) {
			// A new connection per payload means each check reads only its own reason.
			PacketDistributor.connection = new Connection();
			PacketDistributor.sendToServer(payload.apply(0, 0));
			assertEquals(message, PacketDistributor.connection.disconnectReason.text());
		}
	}

	@Test
	void overlayDrawsItsImagesInOrderEachFrame() {
		// bus.post returns the event it was given, so the frame's draws come back with it.
		List<String> draws = bus.post(new RenderGuiEvent.Pre(new GuiGraphics(427, 240))).getGuiGraphics().draws();
		assertEquals(21, draws.size());
		assertEquals("pain:textures/screens/oooo.png at 37, 21, 16x16", draws.get(0));
		assertEquals("pain:textures/screens/oooo.png at 320, 154, 8x8", draws.get(8));
	}
}
