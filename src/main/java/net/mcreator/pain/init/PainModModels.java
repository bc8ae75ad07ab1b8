/*
 * Registers the Modelbbb layer definition on the client under its LAYER_LOCATION, with
 * createBodyLayer as the factory that builds it.
 */
package net.mcreator.pain.init;

import net.mcreator.pain.client.model.Modelbbb;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class PainModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelbbb.LAYER_LOCATION, Modelbbb::createBodyLayer);
	}
}
