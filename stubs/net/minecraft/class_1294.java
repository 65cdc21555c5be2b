// Plain stand-in of Minecraft 1.21.1's StatusEffects (class_1294), each registered under its real registry path.
package net.minecraft;

/**
 * Only some of Minecraft's status effects exist here; the real StatusEffects holds more, such as
 * darkness.
 */
public final class class_1294 {

	public static final class_6880<class_1291> field_5904 = register("speed");
	public static final class_6880<class_1291> field_5917 = register("haste");
	public static final class_6880<class_1291> field_5913 = register("jump_boost");
	public static final class_6880<class_1291> field_5924 = register("regeneration");
	public static final class_6880<class_1291> field_5907 = register("resistance");
	public static final class_6880<class_1291> field_5918 = register("fire_resistance");
	public static final class_6880<class_1291> field_5923 = register("water_breathing");
	public static final class_6880<class_1291> field_5925 = register("night_vision");
	public static final class_6880<class_1291> field_5922 = register("saturation");
	public static final class_6880<class_1291> field_5912 = register("glowing");
	public static final class_6880<class_1291> field_5919 = register("blindness");
	public static final class_6880<class_1291> field_5903 = register("hunger");
	public static final class_6880<class_1291> field_5910 = register("strength");
	public static final class_6880<class_1291> field_5905 = register("invisibility");
	public static final class_6880<class_1291> field_5906 = register("slow_falling");
	public static final class_6880<class_1291> field_5898 = register("absorption");
	public static final class_6880<class_1291> field_5926 = register("luck");
	public static final class_6880<class_1291> field_5899 = register("poison");
	public static final class_6880<class_1291> field_5909 = register("slowness");
	public static final class_6880<class_1291> field_5911 = register("weakness");
	public static final class_6880<class_1291> field_5916 = register("nausea");
	public static final class_6880<class_1291> field_5902 = register("levitation");
	public static final class_6880<class_1291> field_5901 = register("mining_fatigue");
	public static final class_6880<class_1291> field_5908 = register("unluck");
	public static final class_6880<class_1291> field_5920 = register("wither");

	private class_1294() {
	}

	/**
	 * Returns a bare lambda holder, unlike Minecraft's registry reference entry.
	 */
	private static class_6880<class_1291> register(String path) {
		class_1291 effect = new class_1291();
		class_7923.field_41174.ids.put(effect, new class_2960(path));
		return () -> effect;
	}
}
