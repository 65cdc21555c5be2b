// Plain stand-in of Minecraft 1.21.1's BlockSoundGroup (class_2498).
package net.minecraft;

public class class_2498 {

	private final class_3414 breakSound;

	class_2498(class_3414 breakSound) {
		this.breakSound = breakSound;
	}

	public class_3414 method_10595() {
		return breakSound;
	}
}
