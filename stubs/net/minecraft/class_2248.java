// Plain stand-in of Minecraft 1.21.1's Block (class_2248), with the few kinds of the flat world and the tests.
package net.minecraft;

public class class_2248 {

	public static final class_2248 AIR = new class_2248("air", 0.0f, false, false);
	public static final class_2248 STONE = new class_2248("stone", 1.5f, true, false);
	public static final class_2248 DIRT = new class_2248("dirt", 0.5f, true, false);
	public static final class_2248 BEDROCK = new class_2248("bedrock", -1.0f, true, false);
	public static final class_2248 WATER = new class_2248("water", 100.0f, false, true);

	private final String name;
	final float hardness;
	final boolean solid;
	final boolean fluid;
	final class_2498 soundGroup;
	/** Its one block state. */
	public final class_2680 state = new class_2680(this);

	private class_2248(String name, float hardness, boolean solid, boolean fluid) {
		this.name = name;
		this.hardness = hardness;
		this.solid = solid;
		this.fluid = fluid;
		// Named per block; Minecraft's dirt uses gravel's break sound.
		this.soundGroup = new class_2498(new class_3414("block." + name + ".break"));
	}

	@Override
	public String toString() {
		return name;
	}
}
