// Plain stand-in of Minecraft 1.21.1's ItemEntity (class_1542): a dropped stack.
package net.minecraft;

public class class_1542 extends class_1297 {

	public final class_1799 stack;

	public class_1542(class_1937 world, class_1799 stack) {
		// The type is null here; Minecraft's item entity has the item type.
		super(null, world);
		this.stack = stack;
	}

	@Override
	public String toString() {
		return String.format("item %s at %.1f %.1f %.1f", stack, x, y, z);
	}
}
