// Plain stand-in of Minecraft 1.21.1's ServerCommandSource (class_2168): a permission level, feedback shown and kept.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_2168 {

	private final int level;
	public final List<class_2561> feedback = new ArrayList<>();

	public class_2168(int level) {
		this.level = level;
	}

	public boolean method_9259(int level) {
		return this.level >= level;
	}

	/**
	 * Ignores broadcastToOps, which in Minecraft tells operators.
	 */
	public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
		class_2561 text = feedback.get();
		this.feedback.add(text);
		class_3218.show("feedback: " + text);
	}
}
