// Stand-in of NeoForge's loader: one call loads the mod on one side, with one bus serving as both
// the mod bus and the game bus.
package net.neoforged.fml;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;
import java.io.InputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.network.Connection;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class ModLoader {
	/** The model layers baked on the client, for the host to read. */
	public static final Map<ModelLayerLocation, LayerDefinition> BAKED_LAYERS = new LinkedHashMap<>();

	public static IEventBus load(Dist dist) throws Exception {
		PayloadRegistrar.PAYLOADS.clear();
		BAKED_LAYERS.clear();
		KeyMapping.ALL.clear();
		PacketDistributor.connection = new Connection();
		IEventBus bus = BusBuilder.builder().build();
		Properties manifest = new Properties();
		// The manifest is read as key=value properties, not TOML, so only a flat line such as
		// modId="pain" is understood.
		try (InputStream in = ModLoader.class.getResourceAsStream("/META-INF/neoforge.mods.toml")) {
			manifest.load(in);
		}
		String modId = manifest.getProperty("modId").replace("\"", "");
		// Jar scanning is off, so only classes in directories are found.
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo().disableJarScanning().scan()) {
			for (ClassInfo info : scan.getClassesWithAnnotation(Mod.class)) {
				Class<?> modClass = info.loadClass();
				if (modClass.getAnnotation(Mod.class).value().equals(modId))
					modClass.getConstructor(IEventBus.class).newInstance(bus);
			}
			for (ClassInfo info : scan.getClassesWithAnnotation(EventBusSubscriber.class)) {
				Class<?> subscriber = info.loadClass();
				if (Arrays.asList(subscriber.getAnnotation(EventBusSubscriber.class).value()).contains(dist))
					bus.register(subscriber);
			}
		}
		bus.post(new FMLCommonSetupEvent());
		bus.post(new RegisterPayloadHandlersEvent());
		if (dist == Dist.CLIENT) {
			bus.post(new RegisterKeyMappingsEvent());
			EntityRenderersEvent.RegisterLayerDefinitions layers = bus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
			layers.definitions.forEach((layer, definition) -> BAKED_LAYERS.put(layer, definition.get()));
		}
		return bus;
	}
}
