// Plain stand-in of Minecraft 1.21.1's Text (class_2561).
package net.minecraft;

public interface class_2561 {

	static class_5250 method_43470(String text) {
		return new class_5250(text);
	}
}
