// Plain stand-in of Minecraft 1.21.1's SoundEvents (class_3417), by field name.
package net.minecraft;

public final class class_3417 {

	public static final class_3414 field_26980 = new class_3414("field_26980");
	public static final class_3414 field_14627 = new class_3414("field_14627");
	public static final class_3414 field_14709 = new class_3414("field_14709");
	public static final class_3414 field_15119 = new class_3414("field_15119");
	public static final class_3414 field_15195 = new class_3414("field_15195");
	public static final class_3414 field_14703 = new class_3414("field_14703");
	public static final class_3414 field_14879 = new class_3414("field_14879");
	public static final class_3414 field_15197 = new class_3414("field_15197");
	public static final class_3414 field_14891 = new class_3414("field_14891");
	/** The generic explosion. */
	public static final class_6880<class_3414> field_15152 = entry("field_15152");
	public static final class_6880<class_3414> field_14725 = entry("field_14725");

	private class_3417() {
	}

	/**
	 * Gives an entry fixed to one sound, not one held in a registry as Minecraft's are.
	 */
	private static class_6880<class_3414> entry(String name) {
		class_3414 sound = new class_3414(name);
		return () -> sound;
	}
}
