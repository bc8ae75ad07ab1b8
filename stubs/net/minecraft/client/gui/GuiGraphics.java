// Stand-in of Minecraft's GuiGraphics: a GUI frame that keeps its draws, in order, as text.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public record GuiGraphics(int guiWidth, int guiHeight, List<String> draws) {
	public GuiGraphics(int guiWidth, int guiHeight) {
		this(guiWidth, guiHeight, new ArrayList<>());
	}

	public void blit(RenderPipeline pipeline, ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// A texture absent under /assets throws here; Minecraft draws its missing-texture pattern
		// instead.
		if (GuiGraphics.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null)
			throw new IllegalStateException("missing texture " + texture);
		draws.add(texture + " at " + x + ", " + y + ", " + width + "x" + height);
	}
}
