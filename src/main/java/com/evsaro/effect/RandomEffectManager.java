package com.evsaro.effect;

import com.evsaro.EvsaRo;
import com.evsaro.config.EvsaRoConfig;
import com.evsaro.util.FeedbackUtil;
import com.evsaro.util.MessageUtil;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

/**
 * Turns a broken block into a random gameplay effect.
 *
 * <p>Flow for every block break:
 * <ol>
 *   <li>Roll whether the break triggers an effect at all ({@code effectChance}).</li>
 *   <li>Roll a rarity tier, weighted by the configured percentages.</li>
 *   <li>Secret tier &rarr; hand off to {@link SpecialEventManager}. Any other
 *       tier grants a random status effect drawn from a fixed candidate pool.</li>
 * </ol>
 */
public final class RandomEffectManager {

	private static final Random RANDOM = new Random();

	private static final String[] ROMAN =
			{"I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X"};

	/** Friendly display names for effects, keyed by the registry path. */
	private static final Map<String, String> NAME_OVERRIDES = Map.of(
			"unluck", "Bad Luck");

	/** A candidate effect inside a rarity tier. */
	private record EffectEntry(class_6880<class_1291> effect, int amplifier, int seconds, boolean negative) {
	}

	/** Candidate effects per tier. */
	private static final Map<EffectRarity, List<EffectEntry>> POOL = buildPool();

	private RandomEffectManager() {
	}

	private static Map<EffectRarity, List<EffectEntry>> buildPool() {
		Map<EffectRarity, List<EffectEntry>> pool = new EnumMap<>(EffectRarity.class);

		pool.put(EffectRarity.COMMON, List.of(
				entry(class_1294.field_5904, 0, 12, false),
				entry(class_1294.field_5917, 0, 12, false),
				entry(class_1294.field_5913, 0, 12, false),
				entry(class_1294.field_5924, 0, 8, false),
				entry(class_1294.field_5907, 0, 8, false),
				entry(class_1294.field_5918, 0, 12, false),
				entry(class_1294.field_5923, 0, 18, false),
				entry(class_1294.field_5925, 0, 25, false),
				entry(class_1294.field_5922, 0, 5, false),
				entry(class_1294.field_5912, 0, 12, false),
				entry(class_1294.field_5919, 0, 5, true),
				entry(class_1294.field_5903, 0, 10, true)));

		pool.put(EffectRarity.UNCOMMON, List.of(
				entry(class_1294.field_5904, 1, 15, false),
				entry(class_1294.field_5917, 1, 15, false),
				entry(class_1294.field_5910, 0, 15, false),
				entry(class_1294.field_5913, 1, 15, false),
				entry(class_1294.field_5924, 1, 10, false),
				entry(class_1294.field_5918, 1, 15, false),
				entry(class_1294.field_5905, 0, 15, false),
				entry(class_1294.field_5906, 0, 15, false),
				entry(class_1294.field_5898, 1, 20, false),
				entry(class_1294.field_5926, 0, 20, false),
				entry(class_1294.field_5899, 0, 6, true),
				entry(class_1294.field_5909, 1, 8, true),
				entry(class_1294.field_5911, 1, 10, true),
				entry(class_1294.field_5916, 0, 8, true)));

		pool.put(EffectRarity.RARE, List.of(
				entry(class_1294.field_5904, 2, 20, false),
				entry(class_1294.field_5917, 2, 20, false),
				entry(class_1294.field_5910, 1, 20, false),
				entry(class_1294.field_5907, 1, 20, false),
				entry(class_1294.field_5898, 2, 25, false),
				entry(class_1294.field_5902, 0, 4, false),
				entry(class_1294.field_5901, 1, 10, true),
				entry(class_1294.field_5908, 0, 20, true),
				entry(class_1294.field_5920, 0, 4, true)));

		pool.put(EffectRarity.EPIC, List.of(
				entry(class_1294.field_5904, 3, 25, false),
				entry(class_1294.field_5917, 3, 25, false),
				entry(class_1294.field_5910, 2, 25, false),
				entry(class_1294.field_5907, 2, 25, false),
				entry(class_1294.field_5924, 3, 15, false),
				entry(class_1294.field_5898, 3, 30, false),
				entry(class_1294.field_5902, 1, 6, false),
				entry(class_1294.field_5920, 1, 5, true)));

		pool.put(EffectRarity.LEGENDARY, List.of(
				entry(class_1294.field_5904, 4, 30, false),
				entry(class_1294.field_5917, 4, 30, false),
				entry(class_1294.field_5910, 3, 30, false),
				entry(class_1294.field_5907, 3, 30, false),
				entry(class_1294.field_5924, 4, 20, false),
				entry(class_1294.field_5913, 3, 30, false),
				entry(class_1294.field_5898, 4, 40, false)));

		return pool;
	}

	private static EffectEntry entry(class_6880<class_1291> effect, int amplifier, int seconds, boolean negative) {
		return new EffectEntry(effect, amplifier, seconds, negative);
	}

	/**
	 * Called whenever a player breaks a block. Errors while applying the
	 * effect are logged.
	 */
	public static void onBlockBroken(class_3222 player, class_2338 pos, class_2680 brokenState) {
		EvsaRoConfig config = EvsaRoConfig.get();
		if (!config.enabled) {
			return;
		}
		// With effectChance 0 this always returns; with 100 it never does, since nextDouble is
		// below 1.
		if ((RANDOM.nextDouble() * 100.0) >= config.effectChance) {
			return;
		}

		try {
			EffectRarity rarity = rollRarity(config);
			// Negative-effect filtering does not apply to special events; only
			// specialEventsEnabled gates them.
			if (rarity == EffectRarity.SECRET && config.specialEventsEnabled) {
				SpecialEventManager.triggerRandom(player, pos, brokenState);
				return;
			}
			// If special events are disabled, downgrade Secret to a top tier buff.
			applyRandomPotion(player, config, rarity == EffectRarity.SECRET ? EffectRarity.LEGENDARY : rarity);
		} catch (Exception e) {
			EvsaRo.LOGGER.error("Failed to apply a random break effect", e);
		}
	}

	// ------------------------------------------------------------- rarity

	/** Weighted roll across the six tiers using the configured percentages. */
	private static EffectRarity rollRarity(EvsaRoConfig config) {
		double total = 0.0;
		for (EffectRarity rarity : EffectRarity.BY_ORDER) {
			// Max with zero is redundant after sanitize but guards instances that skipped it.
			total += Math.max(0.0, rarity.chance(config));
		}
		// All weights zero would make the roll range empty, so it falls back to Common.
		if (total <= 0.0) {
			return EffectRarity.COMMON;
		}

		// Example with defaults: total 100; roll 87 minus 60 leaves 27, minus 25 leaves 2, minus
		// 10 goes negative, giving Rare.
		double roll = RANDOM.nextDouble() * total;
		for (EffectRarity rarity : EffectRarity.BY_ORDER) {
			roll -= Math.max(0.0, rarity.chance(config));
			if (roll < 0.0) {
				return rarity;
			}
		}
		// Only reachable if floating-point rounding leaves the roll at or just above zero after
		// the last tier.
		return EffectRarity.COMMON; // defensive fallback
	}

	// ------------------------------------------------------- potion effect

	/** Applies a random effect from the given tier's pool and notifies the player. */
	private static void applyRandomPotion(class_3222 player, EvsaRoConfig config, EffectRarity rarity) {
		// Copied because the pool lists are immutable and removeIf would throw on them.
		List<EffectEntry> candidates = new ArrayList<>(POOL.get(rarity));
		if (!config.negativeEffectsEnabled) {
			candidates.removeIf(EffectEntry::negative);
		}
		if (candidates.isEmpty()) {
			// Fall back to any positive effect so a tier never silently no-ops.
			candidates = new ArrayList<>();
			// Secret has no pool entry, but it is always downgraded to Legendary before reaching
			// here, so POOL.get never returns null on this path.
			for (List<EffectEntry> tier : POOL.values()) {
				tier.stream().filter(e -> !e.negative()).forEach(candidates::add);
			}
		}
		if (candidates.isEmpty()) {
			return;
		}

		EffectEntry chosen = candidates.get(RANDOM.nextInt(candidates.size()));
		// Config bounds override each entry's own duration; e.g. a 40 s entry with max 30 lasts 30
		// s, a 4 s entry with min 5 lasts 5 s.
		int durationSeconds = Math.clamp(chosen.seconds(), config.minDuration, config.maxDuration);
		// 20 ticks per second, so 30 s is 600 ticks.
		int durationTicks = durationSeconds * 20;

		player.method_6092(new class_1293(
				chosen.effect(), durationTicks, chosen.amplifier(), false, false, true));

		// The rarity passed in is the downgraded one, so a Secret roll is announced as Legendary.
		MessageUtil.sendEffectMessage(player, rarity, displayName(chosen));
		FeedbackUtil.play(player, rarity);
	}

	/** Builds a readable name such as "Speed II" (or "Bad Luck I"). */
	private static String displayName(EffectEntry entry) {
		class_2960 id = class_7923.field_41174.method_10221(entry.effect().comp_349());
		String path = id != null ? id.method_12832() : "unknown";
		String base = NAME_OVERRIDES.getOrDefault(path, prettify(path));
		// Amplifier 0 shows as I; levels above X are capped at X to stay inside the table.
		int roman = Math.min(entry.amplifier() + 1, ROMAN.length);
		return base + " " + ROMAN[roman - 1];
	}

	/** Fallback prettifier for any effect without an explicit override. */
	private static String prettify(String path) {
		String[] parts = path.split("_");
		StringBuilder sb = new StringBuilder();
		for (String part : parts) {
			// Skips empty pieces from doubled or edge underscores so no stray spaces are appended.
			if (part.isEmpty()) {
				continue;
			}
			if (!sb.isEmpty()) {
				sb.append(' ');
			}
			sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
		}
		return sb.toString();
	}

}
