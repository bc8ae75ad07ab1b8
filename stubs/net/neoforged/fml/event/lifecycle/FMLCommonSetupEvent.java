// Stand-in of NeoForge's FMLCommonSetupEvent, posted by the stand-in loader.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
