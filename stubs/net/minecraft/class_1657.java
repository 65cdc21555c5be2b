// Plain stand-in of Minecraft 1.21.1's PlayerEntity (class_1657): messages, inventory, dropped items, hunger.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {

	public final List<class_2561> actionBar = new ArrayList<>();
	private final class_1661 inventory = new class_1661();
	private final class_1702 hungerManager = new class_1702();

	public class_1657(class_1937 world) {
		super(null, world);
	}

	public void method_7353(class_2561 message, boolean overlay) {
		if (overlay) {
			actionBar.add(message);
		}
		class_3218.show((overlay ? "action bar: " : "chat: ") + message);
	}

	public class_1661 method_31548() {
		return inventory;
	}

	/** Throws the stack in front of the player as an item entity. */
	public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
		// Lands at the player's position with no velocity, unlike Minecraft's throw.
		class_1542 item = new class_1542(world, stack);
		item.method_29495(method_19538());
		((class_3218) world).method_8649(item);
		return item;
	}

	public class_1702 method_7344() {
		return hungerManager;
	}

	@Override
	public String toString() {
		return String.format("player at %.1f %.1f %.1f", x, y, z);
	}
}
