package com.evsaro.effect;

import com.evsaro.config.EvsaRoConfig;

import net.minecraft.class_124;

/**
 * The rarity tier a break effect roll lands on. Each tier carries its own
 * display colour and a configurable weight.
 */
public enum EffectRarity {
	COMMON("COMMON", class_124.field_1060),
	UNCOMMON("UNCOMMON", class_124.field_1075),
	RARE("RARE", class_124.field_1065),
	EPIC("EPIC", class_124.field_1076),
	LEGENDARY("LEGENDARY", class_124.field_1054),
	SECRET("SECRET", class_124.field_1079);

	/**
	 * Order matters: the weighted roll walks tiers in this order, so a roll landing exactly on a
	 * boundary goes to the later tier.
	 */
	public static final EffectRarity[] BY_ORDER = values();

	public final String displayName;
	public final class_124 color;

	EffectRarity(String displayName, class_124 color) {
		this.displayName = displayName;
		this.color = color;
	}

	/** Reads this tier's configured percentage weight from the live config. */
	public double chance(EvsaRoConfig config) {
		// The switch has no default, so adding a tier without a matching config field fails to
		// compile here.
		return switch (this) {
			case COMMON -> config.commonChance;
			case UNCOMMON -> config.uncommonChance;
			case RARE -> config.rareChance;
			case EPIC -> config.epicChance;
			case LEGENDARY -> config.legendaryChance;
			case SECRET -> config.secretChance;
		};
	}
}
