// Plain stand-in of Minecraft 1.21.1's Items (class_1802): the lucky drops, by field name.
package net.minecraft;

/**
 * Only twelve items exist here, named by field, while Minecraft's Items holds every item under its
 * registry id.
 */
public final class class_1802 {

	public static final class_1792 field_8477 = new class_1792("field_8477");
	public static final class_1792 field_8687 = new class_1792("field_8687");
	public static final class_1792 field_8695 = new class_1792("field_8695");
	public static final class_1792 field_8620 = new class_1792("field_8620");
	public static final class_1792 field_8713 = new class_1792("field_8713");
	public static final class_1792 field_27063 = new class_1792("field_27063");
	public static final class_1792 field_8759 = new class_1792("field_8759");
	public static final class_1792 field_8725 = new class_1792("field_8725");
	public static final class_1792 field_8279 = new class_1792("field_8279");
	public static final class_1792 field_8463 = new class_1792("field_8463");
	public static final class_1792 field_8634 = new class_1792("field_8634");
	public static final class_1792 field_8287 = new class_1792("field_8287");

	private class_1802() {
	}
}
