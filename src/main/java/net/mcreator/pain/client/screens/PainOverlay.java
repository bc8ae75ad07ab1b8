/*
 * Draws a fixed scatter of small textured images over the in-game HUD on the client, each at a
 * constant pixel offset from the centre of the scaled GUI. The one static handler is found through
 * the class annotation, runs on every GUI render pass and keeps no state, so the result depends
 * only on the current GUI size.
 */
package net.mcreator.pain.client.screens;

import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(Dist.CLIENT)
public class PainOverlay {
	/**
	 * Highest priority runs this before other listeners of the pre-render event, so anything drawn
	 * after it is painted over these images.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// Width and height are in scaled GUI units, and halving them with integer division gives
		// the centre: a 427 by 240 GUI has its centre at (213, 120), which puts the first image's
		// top left at (37, 21).
		int w = event.getGuiGraphics().guiWidth();
		int h = event.getGuiGraphics().guiHeight();
		// Each call draws the whole 16 by 16 texture into a 16 by 16 square. The offsets do not
		// scale, so the image at x offset -199 starts off the left edge whenever the GUI width is
		// below 398.
		event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("pain:textures/screens/oooo.png"), w / 2 + -176, h / 2 + -99, 0, 0, 16, 16, 16, 16);
		event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("pain:textures/screens/oooo.png"), w / 2 + -121, h / 2 + -25, 0, 0, 16, 16, 16, 16);
		event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("pain:textures/screens/oooo.png"), w / 2 + -199, h / 2 + 51, 0, 0, 16, 16, 16, 16);
		event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("pain:textures/screens/oooo.png"), w / 2 + -42, h / 2 + -49, 0, 0, 16, 16, 16, 16);
		event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("pain:textures/screens/oooo.png"), w / 2 + 62, h / 2 + -43, 0, 0, 16, 16, 16, 16);
		event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("pain:textures/screens/oooo.png"), w / 2 + -49, h / 2 + 28, 0, 0, 16, 16, 16, 16);
		event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("pain:textures/screens/oooo.png"), w / 2 + 51, h / 2 + 44, 0, 0, 16, 16, 16, 16);
		event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("pain:textures/screens/oooo.png"), w / 2 + -88, h / 2 + 101, 0, 0, 16, 16, 16, 16);
		// Region and texture size are both 8 here, so the full image is drawn at half the size of
		// the others.
		event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("pain:textures/screens/oooo.png"), w / 2 + 107, h / 2 + 34, 0, 0, 8, 8, 8, 8);
		event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("pain:textures/screens/oooo.png"), w / 2 + 0, h / 2 + 4, 0, 0, 16, 16, 16, 16);
		event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("pain:textures/screens/oooo.png"), w / 2 + 80, h / 2 + 79, 0, 0, 16, 16, 16, 16);
		event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("pain:textures/screens/oooo.png"), w / 2 + -59, h / 2 + 89, 0, 0, 16, 16, 16, 16);
		event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("pain:textures/screens/oooo.png"), w / 2 + 9, h / 2 + 106, 0, 0, 16, 16, 16, 16);
		event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("pain:textures/screens/errorrrr.png"), w / 2 + 42, h / 2 + 87, 0, 0, 16, 16, 16, 16);
		event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("pain:textures/screens/errorrrr.png"), w / 2 + 24, h / 2 + 95, 0, 0, 16, 16, 16, 16);
		event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("pain:textures/screens/oooo.png"), w / 2 + -20, h / 2 + 94, 0, 0, 16, 16, 16, 16);
		event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("pain:textures/screens/ooooooooooo.png"), w / 2 + -41, h / 2 + 90, 0, 0, 16, 16, 16, 16);
		// Calls paint in order, so this image covers part of the one at offset (-59, 89) drawn
		// earlier.
		event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("pain:textures/screens/ooooooooooo.png"), w / 2 + -72, h / 2 + 97, 0, 0, 16, 16, 16, 16);
		event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("pain:textures/screens/ooooooooooo.png"), w / 2 + -37, h / 2 + 106, 0, 0, 16, 16, 16, 16);
		event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("pain:textures/screens/errorrrr.png"), w / 2 + 162, h / 2 + -90, 0, 0, 16, 16, 16, 16);
		event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("pain:textures/screens/oooo.png"), w / 2 + 8, h / 2 + -85, 0, 0, 16, 16, 16, 16);
	}
}
