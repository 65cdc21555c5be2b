// Plain stand-in of Minecraft 1.21.1's VoxelShape (class_265): empty or a full cube.
package net.minecraft;

public class class_265 {

	private final boolean empty;

	class_265(boolean empty) {
		this.empty = empty;
	}

	public boolean method_1110() {
		return empty;
	}
}
