// Plain stand-in of Minecraft 1.21.1's FluidState (class_3610).
package net.minecraft;

public class class_3610 {

	private final boolean empty;

	class_3610(boolean empty) {
		this.empty = empty;
	}

	public boolean method_15769() {
		return empty;
	}
}
