// Stand-in of Minecraft's KeyMapping: a named key on a GLFW key code; set() is the game's input.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
	/** The registered mappings; the loader empties it on each load. */
	public static final List<KeyMapping> ALL = new ArrayList<>();
	private final int keyCode;
	private boolean down;

	public KeyMapping(String name, int keyCode, String category) {
		this.keyCode = keyCode;
	}

	public static void set(int keyCode, boolean down) {
		for (KeyMapping mapping : ALL)
			if (mapping.keyCode == keyCode)
				mapping.setDown(down);
	}

	public boolean isDown() {
		return down;
	}

	public void setDown(boolean down) {
		this.down = down;
	}
}
