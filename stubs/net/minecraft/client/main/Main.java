// Stand-in of the game's start: it loads the mod on the client side, puts a player in a loaded
// chunk, prints what the mod registered, taps the keys named in its arguments (a letter's GLFW
// key code is its upper-case ASCII code) and renders one GUI frame.
package net.minecraft.client.main;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class Main {
	public static void main(String[] args) throws Exception {
		IEventBus bus = ModLoader.load(Dist.CLIENT);
		Level level = new Level();
		Player player = new Player(level, 0.5, 64, 0.5);
		level.loadChunkAt(player.blockPosition());
		Minecraft.getInstance().player = player;
		System.out.println("payloads: " + PayloadRegistrar.PAYLOADS.keySet());
		System.out.println("model layers: " + ModLoader.BAKED_LAYERS.keySet());
		for (String key : args) {
			for (boolean down : new boolean[] {true, false}) {
				KeyMapping.set(Character.toUpperCase(key.charAt(0)), down);
				System.out.println(key + (down ? " down" : " up") + ": health " + player.getHealth());
			}
		}
		GuiGraphics frame = new GuiGraphics(427, 240);
		bus.post(new RenderGuiEvent.Pre(frame));
		frame.draws().forEach(System.out::println);
	}
}
