// Plain stand-in of Minecraft 1.21.1's Formatting (class_124): the colours and styles the mod uses, by readable name.
package net.minecraft;

public enum class_124 {
	field_1060("green"),
	field_1075("aqua"),
	field_1065("gold"),
	field_1076("light_purple"),
	field_1054("yellow"),
	field_1079("dark_red"),
	field_1080("gray"),
	field_1067("bold");

	private final String name;

	class_124(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		// Minecraft's Formatting gives its § code here, not a readable name.
		return name;
	}
}
