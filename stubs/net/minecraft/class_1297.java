// Plain stand-in of Minecraft 1.21.1's Entity (class_1297): position, angles, velocity and fire.
package net.minecraft;

public class class_1297 {

	public final class_1299<?> type;
	public final class_1937 world;
	public double x;
	public double y;
	public double z;
	public float yaw;
	public float pitch;
	public double velocityX;
	public double velocityY;
	public double velocityZ;
	/** velocityModified */
	public boolean field_6037;
	public boolean onFire;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
	}

	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public void method_29495(class_243 pos) {
		method_5808(pos.field_1352, pos.field_1351, pos.field_1350, yaw, pitch);
	}

	public class_243 method_19538() {
		return new class_243(x, y, z);
	}

	public double method_23318() {
		return y;
	}

	public float method_36454() {
		return yaw;
	}

	public float method_36455() {
		return pitch;
	}

	/**
	 * Unlike Minecraft's Entity, this stub also passes a message to class_3218.show.
	 */
	public void method_5762(double dx, double dy, double dz) {
		velocityX += dx;
		velocityY += dy;
		velocityZ += dz;
		class_3218.show(String.format("pushed: velocity %.2f %.2f %.2f", velocityX, velocityY, velocityZ));
	}

	public void method_5646() {
		onFire = false;
		class_3218.show("fire put out");
	}

	@Override
	public String toString() {
		return String.format("%s at %.1f %.1f %.1f", type, x, y, z);
	}
}
