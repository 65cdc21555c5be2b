/*
 * Drives the mod end to end through the example host: a single start per JVM writes the first-run
 * config file, then each test rewrites config/evsaro.json, reloads it through EvsaRoConfig and
 * builds a fresh host whose player breaks the block at 0 63 0 under them. Assertions read what the
 * stubs record, such as the player's effects and action bar lines and the world's particles,
 * sounds, spawned entities and block map. The config file and the loaded settings are shared
 * static state, so each test writes its own settings before it breaks a block or types a command.
 * Random outcomes are covered by looping until every expected case has appeared or a cap is
 * reached.
 */
package com.evsaro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import com.evsaro.config.EvsaRoConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import example.ExampleHost;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The mod as its host runs it: started from fabric.mod.json by the example host, a player breaking the block
 * below them, commands typed through the dispatcher, settings written to config/evsaro.json.
 */
class EvsaRoTest {

	private static final Path CONFIG = Path.of("config", "evsaro.json");
	/**
	 * Where the mod is expected to move an empty or unparsable config, as the clamp test checks.
	 */
	private static final Path BROKEN = Path.of("config", "evsaro.json.broken");
	/**
	 * Text of the config that the first start wrote with no file present; the recovery checks
	 * compare a rewritten file against it.
	 */
	private static String firstRunConfig;

	@BeforeAll
	static void startTheMod() throws Exception {
		// Both files are deleted first so start must write the defaults itself and so an old
		// .broken file cannot satisfy the recovery checks.
		Files.deleteIfExists(CONFIG);
		Files.deleteIfExists(BROKEN);
		ExampleHost.start();
		// Reading right after start relies on start having created the file; ExampleHost.start
		// runs the entrypoint only once per JVM.
		firstRunConfig = Files.readString(CONFIG);
	}

	/**
	 * The reload makes the next break or command use these settings, and EvsaRoConfig.get keeps
	 * returning them to later tests until the next load.
	 */
	private static void configure(String json) throws IOException {
		Files.writeString(CONFIG, json);
		EvsaRoConfig.load();
	}

	/** Settings where only the named tier has weight, after the given keys (each with its trailing comma). */
	private static void configureOnly(String tier, String keys) throws IOException {
		// Example: configureOnly("rareChance", "") writes {"commonChance": 0, "uncommonChance": 0,
		// "rareChance": 1, "epicChance": 0, "legendaryChance": 0, "secretChance": 0}; a tier that
		// matches no key, such as "none", gives all six a weight of 0.
		configure("{" + keys + Stream.of("commonChance", "uncommonChance", "rareChance", "epicChance",
				"legendaryChance", "secretChance").map(key -> "\"" + key + "\": " + (key.equals(tier) ? 1 : 0))
				.collect(Collectors.joining(", ")) + "}");
	}

	/** A fresh world whose player broke the stone block below them. */
	private static ExampleHost breakBelow() {
		ExampleHost host = new ExampleHost();
		// The host constructor puts the player at 0.5 64 0.5, so this is the block under their
		// feet.
		host.breakBlock(0, 63, 0);
		return host;
	}

	private static String path(class_1293 effect) {
		// The registry path of the effect's type, such as "speed", as registered by class_1294.
		return class_7923.field_41174.method_10221(effect.effect.comp_349()).method_12832();
	}

	@Test
	void startWritesTheDefaultsAndRegistersTheBreakHandler() throws IOException {
		// Parsed from the saved first-run text because other tests overwrite the file.
		JsonObject defaults = JsonParser.parseString(firstRunConfig).getAsJsonObject();
		assertTrue(defaults.get("enabled").getAsBoolean());
		assertEquals(100.0, defaults.get("effectChance").getAsDouble());
		assertEquals(60.0, defaults.get("commonChance").getAsDouble());
		assertEquals(0.1, defaults.get("secretChance").getAsDouble());
		assertEquals(30, defaults.get("maxDuration").getAsInt());

		// With every key missing the defaults apply, including effectChance 100, so one break must
		// give exactly one action bar line, which shows that start registered the break handler.
		configure("{}");
		assertEquals(1, breakBelow().player.actionBar.size());
	}

	@Test
	void breakGivesAnEffectOfTheTierWithItsNameColoursParticlesAndSound() throws IOException {
		configureOnly("rareChance", "");
		Map<String, String> rare = Map.of("speed", "Speed III", "haste", "Haste III", "strength", "Strength II",
				"resistance", "Resistance II", "absorption", "Absorption III", "levitation", "Levitation I",
				"mining_fatigue", "Mining Fatigue II", "unluck", "Bad Luck I", "wither", "Wither I");
		Set<String> seen = new HashSet<>();
		// Stops once all nine rare effects were seen or after 2000 breaks; the final check fails
		// if any effect never came up.
		for (int i = 0; i < 2000 && seen.size() < rare.size(); i++) {
			ExampleHost host = breakBelow();
			assertEquals(1, host.player.effects.size());
			String path = path(host.player.effects.get(0));
			assertEquals("[gold]★ RARE: [yellow]" + rare.get(path), host.player.actionBar.get(0).toString());
			// Each rare break must emit exactly these two particles and this one sound, in this
			// order.
			assertEquals(List.of(class_2398.field_11215, class_2398.field_11208), host.world.particles);
			assertEquals(List.of(class_3417.field_14709), host.world.sounds);
			seen.add(path);
		}
		assertEquals(rare.keySet(), seen);
	}

	@Test
	void secretBreakShowsTheMessageAndRunsEachOfTheEightEvents() throws IOException {
		configureOnly("secretChance", "\"maxDuration\": 10, ");
		// Bedrock beside the broken block and dirt under it, which a chain break must leave in
		// place.
		class_2338 bedrock = new class_2338(1, 63, 0);
		class_2338 dirt = new class_2338(0, 62, 0);
		Set<String> seen = new HashSet<>();
		// Nine outcomes: the eight events, with the lucky drop split into the kept and the dropped
		// cases.
		for (int i = 0; i < 1000 && seen.size() < 9; i++) {
			ExampleHost host = new ExampleHost();
			class_3222 player = host.player;
			// Low health, low food and fire make a full heal detectable in the last branch.
			player.health = 5.0f;
			player.method_7344().food = 5;
			player.onFire = true;
			// Odd runs fill the inventory, so a lucky drop there must fall to the ground as an
			// item entity.
			boolean fullInventory = i % 2 == 1;
			if (fullInventory) {
				player.method_31548().freeSpace = 0;
			}
			host.world.blocks.put(bedrock, class_2248.BEDROCK.state);
			host.world.blocks.put(dirt, class_2248.DIRT.state);
			host.breakBlock(0, 63, 0);

			assertEquals("[dark_red, bold]??? SECRET EFFECT ???", player.actionBar.get(0).toString());
			assertEquals(List.of(class_2398.field_11237, class_2398.field_23190), host.world.particles.subList(0, 2));
			assertEquals(class_3417.field_14703, host.world.sounds.get(0));
			List<class_1297> spawned = host.world.entities;
			// Blocks that are now air, apart from the one the player broke.
			List<class_2338> broken = host.world.blocks.entrySet().stream()
					.filter(e -> e.getValue().method_26215() && !e.getKey().equals(new class_2338(0, 63, 0)))
					.map(Map.Entry::getKey).toList();
			// The branches are tried in order and each run counts as the first one that matches; a
			// moved player means a teleport to between 5.2 and 16.8 blocks from the start, onto
			// stone with air at feet and head.
			if (player.x != 0.5 || player.z != 0.5) {
				double distance = Math.hypot(player.x - 0.5, player.z - 0.5);
				assertTrue(distance > 5.2 && distance < 16.8, "teleport distance " + distance);
				class_2338 feet = class_2338.method_49637(player.x, player.y, player.z);
				assertEquals(class_2248.STONE.state, host.world.method_8320(feet.method_10074()));
				assertTrue(host.world.method_8320(feet).method_26215() && host.world.method_8320(feet.method_10084()).method_26215());
				seen.add("teleport");
			} else if (!spawned.isEmpty() && spawned.get(0) instanceof class_1538 bolt) {
				double distance = Math.hypot(bolt.x - 0.5, bolt.z - 0.5);
				assertTrue(distance >= 3.0 && distance <= 6.0, "lightning distance " + distance);
				seen.add("lightning");
			} else if (!spawned.isEmpty() && spawned.get(0) instanceof class_1542 item) {
				assertTrue(fullInventory && item.stack.count > 0);
				seen.add("lucky drop dropped");
			} else if (!spawned.isEmpty()) {
				assertTrue(List.of(class_1299.field_6093, class_1299.field_6085, class_1299.field_6115,
						class_1299.field_6132, class_1299.field_6140).contains(spawned.get(0).type));
				seen.add("mob");
			} else if (!player.method_31548().stacks.isEmpty()) {
				seen.add("lucky drop");
			} else if (!broken.isEmpty()) {
				assertEquals(8, broken.size());
				broken.forEach(pos -> assertTrue(pos.method_19455(new class_2338(0, 63, 0)) <= 3));
				assertEquals(class_2248.BEDROCK.state, host.world.method_8320(bedrock));
				assertEquals(class_2248.DIRT.state, host.world.method_8320(dirt));
				seen.add("chain break");
			} else if (player.field_6037) {
				// A push sets vertical velocity to 0.45 and each horizontal part to at most 0.4
				// either way.
				assertEquals(0.45, player.velocityY);
				assertTrue(Math.abs(player.velocityX) <= 0.4 && Math.abs(player.velocityZ) <= 0.4);
				seen.add("push");
			} else if (!player.effects.isEmpty()) {
				// A super break gives haste at amplifier 4 and speed at amplifier 1, both for 200
				// ticks, in that order.
				assertEquals(List.of("haste amplifier 4 for 200 ticks", "speed amplifier 1 for 200 ticks"),
						player.effects.stream().map(e -> path(e) + " amplifier " + e.amplifier + " for " + e.duration
								+ " ticks").toList());
				seen.add("super break");
			} else {
				// The fallback branch: an event that left no other trace must have healed the
				// player, filled their food and put out the fire.
				assertEquals(20.0f, player.health);
				assertEquals(20, player.method_7344().food);
				assertFalse(player.onFire);
				seen.add("full heal");
			}
		}
		// The loop ran out before all nine outcomes appeared if this fails.
		assertEquals(9, seen.size(), "events seen: " + seen);
	}

	@Test
	void reloadRereadsTheFileForLevelTwoAndIsUnknownBelow() throws IOException {
		configure("{}");
		// The file now says 0 but is not loaded, so the loaded value stays 100 until a reload.
		Files.writeString(CONFIG, "{\"effectChance\": 0}");
		ExampleHost host = new ExampleHost();
		host.permissionLevel = 1;
		// Level 1 is below the command's requirement, so the dispatcher treats it as unknown and
		// throws without reloading.
		assertThrows(IllegalArgumentException.class, () -> host.command("evsaro reload"));
		assertEquals(100.0, EvsaRoConfig.get().effectChance);

		host.permissionLevel = 2;
		assertEquals("[EvsaRo] Config reloaded.", host.command("evsaro reload").feedback.get(0).toString());
		assertEquals(0.0, EvsaRoConfig.get().effectChance);
	}

	@Test
	void configClampsOutOfRangeValuesAndReplacesAnEmptyOrUnreadableFile() throws IOException {
		// Worked case: effectChance 150 becomes 100, rareChance -5 becomes 0, the missing
		// commonChance takes its default 60, minDuration 5000 is capped at 3600, and maxDuration
		// 10 is raised to the minimum of 3600.
		configure("{\"effectChance\": 150, \"rareChance\": -5, \"minDuration\": 5000, \"maxDuration\": 10}");
		EvsaRoConfig config = EvsaRoConfig.get();
		assertEquals(100.0, config.effectChance);
		assertEquals(0.0, config.rareChance);
		assertEquals(60.0, config.commonChance);
		assertEquals(3600, config.minDuration);
		assertEquals(3600, config.maxDuration);

		// An empty file and a cut-off object must each be moved to .broken unchanged, replaced by
		// the first-run defaults and loaded as those defaults.
		for (String bad : List.of("", "{ \"effectChance\": ")) {
			configure(bad);
			assertEquals(bad, Files.readString(BROKEN));
			assertEquals(firstRunConfig, Files.readString(CONFIG));
			assertEquals(30, EvsaRoConfig.get().maxDuration);
		}
	}

	@Test
	void switchesTurnOffOnlyTheirOwnOutputAndBoundsAndNegativeFilterHold() throws IOException {
		// Either the master switch or a zero effect chance must silence every output.
		for (String off : List.of("{\"enabled\": false}", "{\"effectChance\": 0}")) {
			configure(off);
			ExampleHost host = breakBelow();
			assertTrue(host.player.effects.isEmpty() && host.player.actionBar.isEmpty()
					&& host.world.particles.isEmpty() && host.world.sounds.isEmpty(), off);
		}
		for (String output : List.of("actionBarEnabled", "particlesEnabled", "soundsEnabled")) {
			configure("{\"" + output + "\": false}");
			ExampleHost host = breakBelow();
			// Each flag must turn off its own channel and leave the other two on.
			assertEquals(output.equals("actionBarEnabled"), host.player.actionBar.isEmpty(), output);
			assertEquals(output.equals("particlesEnabled"), host.world.particles.isEmpty(), output);
			assertEquals(output.equals("soundsEnabled"), host.world.sounds.isEmpty(), output);
		}

		// Common tier only, with negative effects off and min and max both 10, so every duration
		// must be exactly 200 ticks.
		configureOnly("commonChance", "\"negativeEffectsEnabled\": false, \"minDuration\": 10, \"maxDuration\": 10, ");
		for (int i = 0; i < 200; i++) {
			class_1293 effect = breakBelow().player.effects.get(0);
			assertFalse(Set.of("blindness", "hunger").contains(path(effect)));
			assertEquals(200, effect.duration);
		}
	}

	@Test
	void secretWithoutEventsGivesLegendaryAndNoWeightGivesCommon() throws IOException {
		// A secret roll with special events off must fall back to a legendary effect: gold bold
		// prefix, amplifier 3 or more and two particles.
		configureOnly("secretChance", "\"specialEventsEnabled\": false, ");
		ExampleHost host = breakBelow();
		assertTrue(host.player.actionBar.get(0).toString().startsWith("[gold, bold]★★ LEGENDARY: [yellow, bold]"));
		assertTrue(host.player.effects.get(0).amplifier >= 3);
		assertEquals(List.of(class_2398.field_11220, class_2398.field_11248), host.world.particles);

		// "none" matches no tier key, so all weights are 0, and a break must still give a common
		// effect message.
		configureOnly("none", "");
		assertTrue(breakBelow().player.actionBar.get(0).toString().startsWith("[gray]✦ BreakEffect: [green]"));
	}
}
