// Plain stand-in of Minecraft 1.21.1's Direction (class_2350): UP under its intermediary name, the rest by readable name.
package net.minecraft;

public enum class_2350 {
	DOWN(0, -1, 0),
	field_11036(0, 1, 0),
	NORTH(0, 0, -1),
	SOUTH(0, 0, 1),
	WEST(-1, 0, 0),
	EAST(1, 0, 0);

	final int dx;
	final int dy;
	final int dz;

	class_2350(int dx, int dy, int dz) {
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}
}
