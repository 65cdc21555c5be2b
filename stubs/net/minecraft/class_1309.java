// Plain stand-in of Minecraft 1.21.1's LivingEntity (class_1309): health and status effects.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1309 extends class_1297 {

	public final List<class_1293> effects = new ArrayList<>();
	public float health = 20.0f;

	public class_1309(class_1299<?> type, class_1937 world) {
		super(type, world);
	}

	/**
	 * Always appends and returns true; Minecraft merges same-type effects and may refuse.
	 */
	public boolean method_6092(class_1293 effect) {
		effects.add(effect);
		class_3218.show("effect " + effect);
		return true;
	}

	public void method_6033(float health) {
		this.health = Math.clamp(health, 0.0f, method_6063());
		class_3218.show("health " + this.health);
	}

	public float method_6063() {
		return 20.0f;
	}
}
