// Plain stand-in of Minecraft 1.21.1's Registries (class_7923): the status effect registry.
package net.minecraft;

public final class class_7923 {

	public static final class_2378<class_1291> field_41174 = new class_2378<>();

	private class_7923() {
	}
}
