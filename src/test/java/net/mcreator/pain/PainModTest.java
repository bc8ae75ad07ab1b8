package net.mcreator.pain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.Set;
import java.util.function.BiFunction;
import net.mcreator.pain.network.HMessage;
import net.mcreator.pain.network.NothingMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PainModTest {
	static final List<BiFunction<Integer, Integer, CustomPacketPayload>> PAINFUL = List.of(NothingMessage::new, HMessage::new);
	Player player;

	@BeforeEach
	void load() throws Exception {
		ModLoader.load(Dist.CLIENT);
		player = Minecraft.getInstance().player = new Player(new Level(), 0.5, 64, 0.5);
		player.level().loadChunkAt(player.blockPosition());
	}

	@Test
	void loadingRegistersTheKeyPayloadsAndTheModelLayer() {
		assertEquals(Set.of("pain:key_h", "pain:key_hh", "pain:key_hhh", "pain:key_nothing"), PayloadRegistrar.PAYLOADS.keySet());
		assertEquals("[pain:modelbbb#main]", ModLoader.BAKED_LAYERS.keySet().toString());
	}

	@Test
	void pressTakesOneHealthAndReleaseGivesItBack() {
		for (BiFunction<Integer, Integer, CustomPacketPayload> message : PAINFUL) {
			PacketDistributor.sendToServer(message.apply(0, 0));
			assertEquals(19, player.getHealth());
			PacketDistributor.sendToServer(message.apply(1, 250));
			assertEquals(20, player.getHealth());
		}
	}

	@Test
	void otherTypesClientboundPayloadsAndUnloadedChunksLeaveHealth() {
		IPayloadContext clientbound = new IPayloadContext.Of(PacketFlow.CLIENTBOUND, player, PacketDistributor.connection);
		HMessage.handleData(new HMessage(0, 0), clientbound);
		NothingMessage.handleData(new NothingMessage(0, 0), clientbound);
		for (BiFunction<Integer, Integer, CustomPacketPayload> message : PAINFUL)
			PacketDistributor.sendToServer(message.apply(2, 0));
		assertEquals(20, player.getHealth());
		Player unloaded = Minecraft.getInstance().player = new Player(player.level(), 40, 64, 0.5);
		for (BiFunction<Integer, Integer, CustomPacketPayload> message : PAINFUL)
			PacketDistributor.sendToServer(message.apply(0, 0));
		assertEquals(20, unloaded.getHealth());
	}

	@Test
	void workThatThrowsDisconnectsTheSenderWithItsMessage() {
		String message = assertThrows(NullPointerException.class, () -> HMessage.pressAction(null, 0, 0)).getMessage();
		Minecraft.getInstance().player = null;
		for (BiFunction<Integer, Integer, CustomPacketPayload> payload : PAINFUL) {
			PacketDistributor.connection = new Connection();
			PacketDistributor.sendToServer(payload.apply(0, 0));
			assertEquals(message, PacketDistributor.connection.disconnectReason.text());
		}
	}
}
