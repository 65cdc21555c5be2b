// Plain stand-in of Minecraft 1.21.1's Item (class_1792).
package net.minecraft;

public class class_1792 {

	private final String name;

	class_1792(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
