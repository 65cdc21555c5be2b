package com.evsaro.config;

import com.evsaro.EvsaRo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import net.fabricmc.loader.api.FabricLoader;

/**
 * All server-side tunables for EvsaRo, persisted as a single human
 * readable JSON file at {@code <game>/config/evsaro.json}.
 *
 * <p>Rarity percentages are interpreted as relative weights and do not have
 * to sum to 100 &mdash; the chances are normalised at roll time. The default
 * weights make Secret events deliberately rare (0.1%) while common tiers
 * are frequent.
 *
 * <p>This class is gson-friendly: it only contains public value fields, and
 * unknown / missing JSON keys are tolerated (they fall back to the defaults
 * declared below).
 */
public final class EvsaRoConfig {

	// ---- general ----
	public boolean enabled = true;
	public boolean particlesEnabled = true;
	public boolean soundsEnabled = true;
	public boolean actionBarEnabled = true;
	public boolean negativeEffectsEnabled = true;
	public boolean specialEventsEnabled = true;

	/** Percentage (0-100) of a block break rolling any effect at all. */
	public double effectChance = 100.0;

	// ---- rarity weights (relative) ----
	public double commonChance = 60.0;
	public double uncommonChance = 25.0;
	public double rareChance = 10.0;
	public double epicChance = 4.0;
	public double legendaryChance = 0.9;
	public double secretChance = 0.1;

	/** Effect duration bounds, in seconds. */
	public int minDuration = 3;
	public int maxDuration = 30;

	// ------------------------------------------------------------------ IO

	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	/**
	 * Readers call get() with no lock; volatile ensures a load on another thread publishes a fully
	 * built instance, since load replaces the reference rather than mutating fields.
	 */
	private static volatile EvsaRoConfig INSTANCE = new EvsaRoConfig();

	private EvsaRoConfig() {
	}

	public static EvsaRoConfig get() {
		return INSTANCE;
	}

	/** Loads the config from disk, creating it with defaults when missing. */
	public static synchronized void load() {
		Path file = configPath();
		try {
			if (Files.exists(file)) {
				try (BufferedReader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
					// Gson leaves fields absent from the JSON at their declared defaults; a file
					// with no content parses to null, which is turned into an error below.
					EvsaRoConfig parsed = GSON.fromJson(reader, EvsaRoConfig.class);
					if (parsed == null) {
						throw new IOException("Config file is empty");
					}
					// Sanitize runs before publishing, so readers never see out-of-range values or
					// maxDuration below minDuration.
					parsed.sanitize();
					INSTANCE = parsed;
				}
			} else {
				// Writes defaults from the instance that is currently live, which on first run is
				// the freshly constructed one.
				save(); // first run: write the defaults so admins can edit
			}
		} catch (Exception e) {
			EvsaRo.LOGGER.error("Failed to load evsaro.json, using defaults instead", e);
			// Moving the bad file aside keeps the admin's edits in evsaro.json.broken before
			// save() overwrites the original name with defaults.
			backupBrokenFile(file);
			INSTANCE = new EvsaRoConfig();
			try {
				save();
			} catch (IOException ioException) {
				EvsaRo.LOGGER.error("Failed to write default evsaro.json", ioException);
			}
		}
	}

	/** Persists the current in-memory config to disk. */
	public static synchronized void save() throws IOException {
		Path file = configPath();
		Files.createDirectories(file.getParent());
		Files.writeString(file, GSON.toJson(INSTANCE), StandardCharsets.UTF_8);
	}

	private static Path configPath() {
		return FabricLoader.getInstance().getConfigDir().resolve("evsaro.json");
	}

	private static void backupBrokenFile(Path file) {
		try {
			// REPLACE_EXISTING lets repeated failures overwrite the previous backup instead of
			// throwing.
			Files.move(file, file.resolveSibling("evsaro.json.broken"), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			EvsaRo.LOGGER.warn("Could not back up broken config file", e);
		}
	}

	/** Clamps user-provided values into sane ranges. */
	private void sanitize() {
		effectChance = clamp(effectChance, 0, 100);
		commonChance = clamp(commonChance, 0, 1_000_000);
		uncommonChance = clamp(uncommonChance, 0, 1_000_000);
		rareChance = clamp(rareChance, 0, 1_000_000);
		epicChance = clamp(epicChance, 0, 1_000_000);
		legendaryChance = clamp(legendaryChance, 0, 1_000_000);
		secretChance = clamp(secretChance, 0, 1_000_000);
		minDuration = clamp(minDuration, 0, 3600);
		maxDuration = clamp(maxDuration, 0, 3600);
		// Enforcing min <= max keeps Math.clamp in the effect manager from throwing on an inverted
		// range; e.g. min 40, max 10 becomes 40..40.
		if (maxDuration < minDuration) {
			maxDuration = minDuration;
		}
	}

	private static double clamp(double value, double min, double max) {
		return Math.max(min, Math.min(max, value));
	}

	private static int clamp(int value, int min, int max) {
		return Math.max(min, Math.min(max, value));
	}
}
