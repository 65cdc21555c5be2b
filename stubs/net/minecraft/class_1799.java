// Plain stand-in of Minecraft 1.21.1's ItemStack (class_1799).
package net.minecraft;

public class class_1799 {

	public final class_1792 item;
	public int count;

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	/**
	 * Minecraft also treats air stacks as empty.
	 */
	public boolean method_7960() {
		return count <= 0;
	}

	@Override
	public String toString() {
		return count + " " + item;
	}
}
