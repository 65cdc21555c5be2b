// Plain stand-in of Minecraft 1.21.1's PlayerInventory (class_1661): holds items up to its free space.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 {

	public final List<class_1799> stacks = new ArrayList<>();
	/** How many more items fit: 36 slots of 64. */
	public int freeSpace = 36 * 64;

	/** Moves what fits out of the stack. */
	public boolean method_7394(class_1799 stack) {
		// Any item fills one freeSpace count; Minecraft fills slots by stack limits.
		int moved = Math.min(stack.count, freeSpace);
		if (moved == 0) {
			return false;
		}
		freeSpace -= moved;
		stack.count -= moved;
		class_1799 taken = new class_1799(stack.item, moved);
		stacks.add(taken);
		class_3218.show("inventory got " + taken);
		return true;
	}
}
