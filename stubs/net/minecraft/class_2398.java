// Plain stand-in of Minecraft 1.21.1's ParticleTypes (class_2398), by field name.
package net.minecraft;

public final class class_2398 {

	public static final class_2394 field_11211 = new class_2394("field_11211");
	public static final class_2394 field_11207 = new class_2394("field_11207");
	public static final class_2394 field_11215 = new class_2394("field_11215");
	public static final class_2394 field_11208 = new class_2394("field_11208");
	public static final class_2394 field_11214 = new class_2394("field_11214");
	public static final class_2394 field_11220 = new class_2394("field_11220");
	public static final class_2394 field_11248 = new class_2394("field_11248");
	public static final class_2394 field_11237 = new class_2394("field_11237");
	public static final class_2394 field_23190 = new class_2394("field_23190");
	public static final class_2394 field_11205 = new class_2394("field_11205");
	public static final class_2394 field_11221 = new class_2394("field_11221");
	public static final class_2394 field_11236 = new class_2394("field_11236");
	public static final class_2394 field_11201 = new class_2394("field_11201");

	private class_2398() {
	}
}
