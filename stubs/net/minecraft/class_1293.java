// Plain stand-in of Minecraft 1.21.1's StatusEffectInstance (class_1293).
package net.minecraft;

public class class_1293 {

	public final class_6880<class_1291> effect;
	public final int duration;
	public final int amplifier;

	/**
	 * The ambient, particle and icon flags are dropped here, unlike Minecraft.
	 */
	public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient,
			boolean showParticles, boolean showIcon) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	@Override
	public String toString() {
		return class_7923.field_41174.method_10221(effect.comp_349()) + " amplifier " + amplifier + " for "
				+ duration + " ticks";
	}
}
