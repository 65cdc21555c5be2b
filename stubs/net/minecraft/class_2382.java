// Plain stand-in of Minecraft 1.21.1's Vec3i (class_2382).
package net.minecraft;

public class class_2382 {

	private final int x;
	private final int y;
	private final int z;

	public class_2382(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int method_10263() {
		return x;
	}

	public int method_10264() {
		return y;
	}

	public int method_10260() {
		return z;
	}

	public int method_19455(class_2382 other) {
		return Math.abs(x - other.x) + Math.abs(y - other.y) + Math.abs(z - other.z);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2382 v && x == v.x && y == v.y && z == v.z;
	}

	@Override
	public int hashCode() {
		return (x * 31 + y) * 31 + z;
	}

	@Override
	public String toString() {
		// Minecraft labels the parts: {x=1, y=2, z=3}.
		return x + " " + y + " " + z;
	}
}
