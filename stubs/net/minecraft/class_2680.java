// Plain stand-in of Minecraft 1.21.1's BlockState (class_2680): a solid block is a full cube.
package net.minecraft;

public class class_2680 {

	private final class_2248 block;

	class_2680(class_2248 block) {
		this.block = block;
	}

	public class_2248 method_26204() {
		return block;
	}

	public boolean method_26215() {
		return block == class_2248.AIR;
	}

	public class_3610 method_26227() {
		return new class_3610(!block.fluid);
	}

	public float method_26214(class_1922 world, class_2338 pos) {
		return block.hardness;
	}

	public class_2498 method_26231() {
		return block.soundGroup;
	}

	/**
	 * Ignores the face and answers by the solid flag, where Minecraft tests that face's shape.
	 */
	public boolean method_26206(class_1922 world, class_2338 pos, class_2350 direction) {
		return block.solid;
	}

	public class_265 method_26220(class_1922 world, class_2338 pos) {
		return new class_265(!block.solid);
	}

	@Override
	public String toString() {
		return block.toString();
	}
}
