package net.mcreator.pain.init;

import java.util.function.BiFunction;
import net.mcreator.pain.network.HMessage;
import net.mcreator.pain.network.HhMessage;
import net.mcreator.pain.network.HhhMessage;
import net.mcreator.pain.network.NothingMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import org.lwjgl.glfw.GLFW;

/**
 * Client-only, because keys are read on the client and their payloads sent to the server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class PainModKeyMappings {
	public static final KeyMapping H = sending("key.pain.h", GLFW.GLFW_KEY_H, HMessage::new);
	public static final KeyMapping HH = sending("key.pain.hh", GLFW.GLFW_KEY_J, HhMessage::new);
	public static final KeyMapping HHH = sending("key.pain.hhh", GLFW.GLFW_KEY_K, HhhMessage::new);
	public static final KeyMapping NOTHING = sending("key.pain.nothing", GLFW.GLFW_KEY_N, NothingMessage::new);

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(H);
		event.register(HH);
		event.register(HHH);
		event.register(NOTHING);
	}

	/**
	 * Going down sends the payload of type 0 with pressedms 0; coming up sends type 1 with the
	 * milliseconds the key was held. Setting a key to the state it is in sends nothing.
	 */
	private static KeyMapping sending(String name, int keyCode, BiFunction<Integer, Integer, CustomPacketPayload> payload) {
		return new KeyMapping(name, keyCode, "key.categories.misc") {
			private long pressedAt;

			@Override
			public void setDown(boolean down) {
				if (down && !isDown()) {
					pressedAt = System.currentTimeMillis();
					PacketDistributor.sendToServer(payload.apply(0, 0));
				} else if (!down && isDown()) {
					PacketDistributor.sendToServer(payload.apply(1, (int) (System.currentTimeMillis() - pressedAt)));
				}
				super.setDown(down);
			}
		};
	}
}
