// Stand-in of Minecraft's Level: it only remembers which 16x16 chunks are loaded.
package net.minecraft.world.level;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.core.BlockPos;

public class Level {
	private final Set<List<Integer>> loadedChunks = new HashSet<>();

	public void loadChunkAt(BlockPos pos) {
		loadedChunks.add(List.of(pos.x() >> 4, pos.z() >> 4));
	}

	public boolean hasChunkAt(BlockPos pos) {
		return loadedChunks.contains(List.of(pos.x() >> 4, pos.z() >> 4));
	}
}
