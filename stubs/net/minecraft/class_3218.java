// Plain stand-in of Minecraft 1.21.1's ServerWorld (class_3218): a flat world (stone below y 64, air above)
// that remembers changed blocks and prints and keeps every particle, sound and entity.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_3218 extends class_1937 {

	/** Blocks that differ from the flat world. */
	public final Map<class_2338, class_2680> blocks = new HashMap<>();
	public final List<class_2394> particles = new ArrayList<>();
	public final List<class_3414> sounds = new ArrayList<>();
	public final List<class_1297> entities = new ArrayList<>();

	/** Shows an outcome as a player would see or hear it. */
	static void show(String outcome) {
		System.out.println("  > " + outcome);
	}

	public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy,
			double dz, double speed) {
		particles.add(particle);
		show(String.format("particles %s x%d at %.1f %.1f %.1f", particle, count, x, y, z));
		// Returns count; Minecraft returns how many players got them.
		return count;
	}

	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound,
			class_3419 category, float volume, float pitch) {
		sounds.add(sound);
		show(String.format("sound %s at %.1f %.1f %.1f, volume %.1f, pitch %.1f", sound, x, y, z, volume, pitch));
	}

	public boolean method_8649(class_1297 entity) {
		entities.add(entity);
		show("spawned " + entity);
		return true;
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, (pos.method_10264() < 64 ? class_2248.STONE : class_2248.AIR).state);
	}

	public boolean method_8651(class_2338 pos, boolean drop, class_1297 breaker) {
		class_2680 state = method_8320(pos);
		if (state.method_26215()) {
			return false;
		}
		// Ignores drop; Minecraft then drops the block's items.
		blocks.put(pos, class_2248.AIR.state);
		show("broke " + state + " at " + pos);
		return true;
	}
}
