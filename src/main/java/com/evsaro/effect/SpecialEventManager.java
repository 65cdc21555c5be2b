/*
 * Runs one randomly chosen special event for a player after a block break. It sends the secret
 * message and feedback first, then picks one of eight handlers with equal odds. Teleport and mob
 * spawning sample random points on a ring around the player and use the first point isSafe
 * accepts; if none passes, they give up without any effect. Chain break walks breadth-first
 * outward from the broken block over matching neighbours, limited by both a count and a distance.
 * The other handlers act directly on the player, and all handlers share one static Random.
 */
package com.evsaro.effect;

import com.evsaro.config.EvsaRoConfig;
import com.evsaro.util.FeedbackUtil;
import com.evsaro.util.MessageUtil;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Executes one of the secret/special events that can occur during a SECRET-rarity break.
 */
public final class SpecialEventManager {

    /**
     * One generator for everything random here: the event pick, ring angles and distances, loot
     * rolls, mob types and push directions.
     */
    private static final Random RANDOM = new Random();
    /**
     * Bound for nextInt in triggerRandom, which gives 0 to 7. Value 7 reaches the default arm, so
     * if this were raised, every extra value would also run superBreak.
     */
    private static final int EVENT_COUNT = 8;
    /**
     * Counts only the neighbours removed by the walk. The block broken by the player is not
     * counted.
     */
    private static final int CHAIN_BREAK_LIMIT = 8;
    /**
     * Limits distance from the origin. A neighbour 4 steps away is skipped and never expanded.
     * Because it was already added to visited, it is not reconsidered even if another path reaches
     * it.
     */
    private static final int CHAIN_BREAK_RADIUS = 3;

    /**
     * The count range is inclusive on both ends. maxCount must not be below minCount, or the bound
     * passed to nextInt in luckyDrop is zero or negative and nextInt throws.
     */
    private record LootEntry(class_1792 item, int minCount, int maxCount) {}

    /**
     * Each entry is picked with the same 1 in 12 chance, whatever its count range.
     */
    private static final List<LootEntry> LUCKY_DROPS = List.of(
            new LootEntry(class_1802.field_8477, 1, 2),
            new LootEntry(class_1802.field_8687, 1, 3),
            new LootEntry(class_1802.field_8695, 1, 3),
            new LootEntry(class_1802.field_8620, 1, 4),
            new LootEntry(class_1802.field_8713, 2, 6),
            new LootEntry(class_1802.field_27063, 1, 4),
            new LootEntry(class_1802.field_8759, 2, 6),
            new LootEntry(class_1802.field_8725, 2, 6),
            new LootEntry(class_1802.field_8279, 1, 3),
            new LootEntry(class_1802.field_8463, 1, 1),
            new LootEntry(class_1802.field_8634, 1, 2),
            new LootEntry(class_1802.field_8287, 2, 5)
    );

    /**
     * Each of these types has an equal chance per spawn.
     */
    private static final List<class_1299<?>> SURPRISE_MOBS = List.of(
            class_1299.field_6093, class_1299.field_6085, class_1299.field_6115, class_1299.field_6132, class_1299.field_6140
    );

    private SpecialEventManager() {
    }

    /**
     * The message and feedback run before the switch, so they fire even when teleport or mob spawn
     * finds no safe spot. Only chainBreak uses origin and brokenState.
     */
    public static void triggerRandom(class_3222 player, class_2338 origin, class_2680 brokenState) {
        MessageUtil.sendSecretMessage(player);
        FeedbackUtil.play(player, EffectRarity.SECRET);
        switch (RANDOM.nextInt(EVENT_COUNT)) {
            case 0 -> randomTeleport(player);
            case 1 -> lightningStrike(player);
            case 2 -> mobSurprise(player);
            case 3 -> chainBreak(player, origin, brokenState);
            case 4 -> luckyDrop(player);
            case 5 -> safeExplosion(player);
            case 6 -> fullHeal(player);
            default -> superBreak(player);
        }
    }

    // ─── 0 : Random Teleport ─────────────────────────────────────────────────
    private static void randomTeleport(class_3222 player) {
        class_3218 world = player.method_51469();
        class_243 origin = player.method_19538();

        // Makes up to 12 tries. If every try fails, the player stays where they are and no
        // particles or sound are made.
        for (int attempt = 0; attempt < 12; attempt++) {
            double angle = RANDOM.nextDouble() * Math.PI * 2.0;
            // The distance is in [6, 16). The target keeps the player's current Y, so isSafe
            // passes only spots at the same height. For example, angle 0 and distance 10 from
            // x=100 aims at x=110.
            double distance = 6.0 + RANDOM.nextDouble() * 10.0;
            class_2338 target = class_2338.method_49637(
                    origin.field_1352 + Math.cos(angle) * distance,
                    player.method_23318(),
                    origin.field_1350 + Math.sin(angle) * distance
            );

            if (isSafe(world, target)) {
                // The +0.5 centres the player on the block. The current yaw and pitch are passed
                // back in, so facing is kept.
                player.method_14251(world,
                        target.method_10263() + 0.5, target.method_10264(), target.method_10260() + 0.5,
                        player.method_36454(), player.method_36455()
                );
                // Uses the origin saved before the move, because the player's own position has
                // already changed.
                world.method_14199(
                        class_2398.field_11214,
                        origin.field_1352, origin.field_1351 + 1.0, origin.field_1350,
                        30, 0.4, 0.8, 0.4, 0.5
                );
                world.method_14199(
                        class_2398.field_23190,
                        target.method_10263() + 0.5, target.method_10264() + 1.0, target.method_10260() + 0.5,
                        30, 0.4, 0.8, 0.4, 0.5
                );
                playSound(world, target.method_10263() + 0.5, target.method_10264() + 1.0, target.method_10260() + 0.5,
                        class_3417.field_14879, 0.7f, 1.0f);
                // Stops after the first successful teleport.
                return;
            }
        }
    }

    // ─── 1 : Lightning Strike ────────────────────────────────────────────────
    private static void lightningStrike(class_3222 player) {
        class_3218 world = player.method_51469();
        class_243 pos = player.method_19538();
        double angle = RANDOM.nextDouble() * Math.PI * 2.0;
        // The strike lands 3 to 6 blocks away at the player's height, never exactly on the player.
        // No terrain check is made.
        double distance = 3.0 + RANDOM.nextDouble() * 3.0;
        double lx = pos.field_1352 + Math.cos(angle) * distance;
        double lz = pos.field_1350 + Math.sin(angle) * distance;

        class_1538 bolt = new class_1538(class_1299.field_6112, world);
        // The position is set before the bolt is added to the world.
        bolt.method_29495(new class_243(lx, player.method_23318(), lz));
        world.method_8649(bolt);
    }

    // ─── 2 : Mob Surprise ────────────────────────────────────────────────────
    private static void mobSurprise(class_3222 player) {
        class_3218 world = player.method_51469();
        class_243 origin = player.method_19538();

        // Makes up to 16 tries at 3 to 8 blocks away, closer than teleport's ring.
        for (int attempt = 0; attempt < 16; attempt++) {
            double angle = RANDOM.nextDouble() * Math.PI * 2.0;
            double distance = 3.0 + RANDOM.nextDouble() * 5.0;
            class_2338 target = class_2338.method_49637(
                    origin.field_1352 + Math.cos(angle) * distance,
                    player.method_23318(),
                    origin.field_1350 + Math.sin(angle) * distance
            );

            if (!isSafe(world, target)) continue;

            // The mob type is rolled only after a safe spot is found.
            class_1299<?> type = SURPRISE_MOBS.get(RANDOM.nextInt(SURPRISE_MOBS.size()));
            class_1297 entity = type.method_5883(world);
            // A null entity uses up this attempt, and the loop moves on to a new spot and a new
            // type roll.
            if (entity != null) {
                // Gives a random yaw in [0, 360) and a pitch of 0.
                entity.method_5808(
                        target.method_10263() + 0.5, target.method_10264(), target.method_10260() + 0.5,
                        RANDOM.nextFloat() * 360f, 0f
                );
                world.method_8649(entity);
                world.method_14199(
                        class_2398.field_11211,
                        target.method_10263() + 0.5, target.method_10264() + 1.0, target.method_10260() + 0.5,
                        15, 0.5, 0.5, 0.5, 0.02
                );
                playSound(world, target.method_10263() + 0.5, target.method_10264() + 1.0, target.method_10260() + 0.5,
                        class_3417.field_15197, 0.8f, 0.7f);
                return;
            }
        }
    }

    // ─── 3 : Chain Break ─────────────────────────────────────────────────────
    private static void chainBreak(class_3222 player, class_2338 origin, class_2680 brokenState) {
        class_3218 world = player.method_51469();
        // The origin is marked visited up front, so the walk never returns to it.
        Set<class_2338> visited = new HashSet<>();
        Deque<class_2338> queue = new ArrayDeque<>();
        queue.add(origin);
        visited.add(origin);
        int count = 0;

        // Ends when there are no more blocks to expand or the limit is reached.
        while (!queue.isEmpty() && count < CHAIN_BREAK_LIMIT) {
            class_2338 current = queue.poll();
            for (class_2350 dir : class_2350.values()) {
                // visited.add returns false for positions already seen, so each position is tested
                // once. A position is marked visited even when it then fails the radius or block
                // test.
                class_2338 neighbor = current.method_10093(dir);
                // Manhattan distance from the originally broken block
                if (visited.add(neighbor)
                        && neighbor.method_19455(origin) <= CHAIN_BREAK_RADIUS) {
                    // The neighbour must be the same block as brokenState, not air, free of fluid,
                    // and must have a non-negative value from method_26214.
                    class_2680 neighborState = world.method_8320(neighbor);
                    // same block, not air, no fluid, not unbreakable
                    if (neighborState.method_26204() == brokenState.method_26204()
                            && !neighborState.method_26215()
                            && neighborState.method_26227().method_15769()
                            && !(neighborState.method_26214(world, neighbor) < 0.0f)) {
                        // Removes the neighbour, then queues it so its own neighbours are searched
                        // too.
                        world.method_8651(neighbor, true, player);
                        count++;
                        queue.add(neighbor);
                        // Leaves the direction loop at once. The while condition then ends the
                        // walk, so with a limit of 8 the eighth removal is the last, even if more
                        // matches sit next to it.
                        if (count >= CHAIN_BREAK_LIMIT) break;
                    }
                }
            }
        }

        // Effects play only if at least one block was removed.
        if (count > 0) {
            world.method_14199(
                    class_2398.field_11205,
                    origin.method_10263() + 0.5, origin.method_10264() + 0.5, origin.method_10260() + 0.5,
                    20, 1.0, 1.0, 1.0, 0.3
            );
            // The sound is derived from brokenState, so it matches the block that was chained.
            playSound(world, origin.method_10263() + 0.5, origin.method_10264() + 0.5, origin.method_10260() + 0.5,
                    brokenState.method_26231().method_10595(), 0.9f, 0.9f);
        }
    }

    // ─── 4 : Lucky Block Reward ──────────────────────────────────────────────
    private static void luckyDrop(class_3222 player) {
        class_3218 world = player.method_51469();
        LootEntry entry = LUCKY_DROPS.get(RANDOM.nextInt(LUCKY_DROPS.size()));
        // Gives a count from min to max inclusive. For the (2, 6) entries, nextInt(5) yields 0 to
        // 4, so the count is 2 to 6.
        int count = entry.minCount() + RANDOM.nextInt(entry.maxCount() - entry.minCount() + 1);

        class_1799 stack = new class_1799(entry.item(), count);
        // The insert changes this same stack, which is why it is checked for emptiness afterwards.
        player.method_31548().method_7394(stack);

        // whatever did not fit into the inventory is dropped
        if (!stack.method_7960()) {
            player.method_7328(stack, false);
        }

        class_243 pos = player.method_19538();
        world.method_14199(
                class_2398.field_11207,
                pos.field_1352, pos.field_1351 + 1.0, pos.field_1350,
                20, 0.5, 0.6, 0.5, 0.05
        );
        playSound(world, pos.field_1352, pos.field_1351 + 1.0, pos.field_1350,
                class_3417.field_15197, 0.9f, 1.2f);
    }

    // ─── 5 : Safe Explosion Effect ───────────────────────────────────────────
    private static void safeExplosion(class_3222 player) {
        class_3218 world = player.method_51469();
        class_243 pos = player.method_19538();
        // Effects are centred one block above the player's feet.
        double x = pos.field_1352, y = pos.field_1351 + 1.0, z = pos.field_1350;

        // A single particle with zero spread, then 8 scattered around it.
        world.method_14199(class_2398.field_11221, x, y, z, 1, 0.0, 0.0, 0.0, 0.0);
        world.method_14199(class_2398.field_11236, x, y, z, 8, 1.2, 0.8, 1.2, 0.1);
        playSound(world, x, y, z, class_3417.field_15152.comp_349(), 0.7f, 1.0f);

        // The push has a random horizontal part in [-0.4, 0.4) on each axis and a fixed upward
        // 0.45. This handler deals no damage and breaks no blocks.
        player.method_5762(
                (RANDOM.nextDouble() - 0.5) * 0.8,
                0.45,
                (RANDOM.nextDouble() - 0.5) * 0.8
        );
        player.field_6037 = true;
    }

    // ─── 6 : Full Heal + Hunger Reset ────────────────────────────────────────
    private static void fullHeal(class_3222 player) {
        class_3218 world = player.method_51469();
        class_243 pos = player.method_19538();

        // Sets health to the value of method_6063 in one call, not by healing in steps.
        player.method_6033(player.method_6063());

        // The fixed pair 20 and 20.0f resets hunger, whatever its level was before.
        player.method_7344().method_7585(20, 20.0f);
        // put out any fire on the player
        player.method_5646();

        // Particles spawn two blocks above the feet, while the sound plays at one.
        world.method_14199(
                class_2398.field_11201,
                pos.field_1352, pos.field_1351 + 2.0, pos.field_1350,
                8, 0.8, 0.5, 0.8, 0.02
        );
        playSound(world, pos.field_1352, pos.field_1351 + 1.0, pos.field_1350,
                class_3417.field_14725.comp_349(), 1.0f, 1.2f);
    }

    // ─── 7 : Temporary Super Break ───────────────────────────────────────────
    private static void superBreak(class_3222 player) {
        EvsaRoConfig config = EvsaRoConfig.get();
        // Clamps 20 seconds into the configured range, then multiplies by 20 to get ticks. For
        // example, min 5 and max 15 give 15, which is 300 ticks. Math.clamp throws if minDuration
        // is greater than maxDuration.
        int durationTicks = Math.clamp(20L, config.minDuration, config.maxDuration) * 20;

        // Both effects get the same duration so they end together. Only the amplifiers differ, 4
        // and 1.
        player.method_6092(new class_1293(
                class_1294.field_5917, durationTicks, 4, false, false, true
        ));
        player.method_6092(new class_1293(
                class_1294.field_5904, durationTicks, 1, false, false, true
        ));

        class_3218 world = player.method_51469();
        class_243 pos = player.method_19538();
        world.method_14199(
                class_2398.field_11205,
                pos.field_1352, pos.field_1351 + 1.0, pos.field_1350,
                30, 0.6, 0.8, 0.6, 0.4
        );
        world.method_14199(
                class_2398.field_11220,
                pos.field_1352, pos.field_1351 + 1.0, pos.field_1350,
                25, 0.5, 0.6, 0.5, 0.3
        );
        playSound(world, pos.field_1352, pos.field_1351 + 1.0, pos.field_1350,
                class_3417.field_14891, 0.9f, 1.0f);
    }

    // ─── Utility ─────────────────────────────────────────────────────────────

    // solid, fluid-free floor and no collision at feet and head
    private static boolean isSafe(class_3218 world, class_2338 pos) {
        // Callers pass the player's Y, so a spot whose floor is one block higher or lower always
        // fails. Checking both feet and head means a two-block-tall entity fits.
        class_2680 below = world.method_8320(pos.method_10074());
        class_2680 feet  = world.method_8320(pos);
        class_2680 head  = world.method_8320(pos.method_10084());
        return below.method_26206(world, pos.method_10074(), class_2350.field_11036)
                && below.method_26227().method_15769()
                && feet.method_26220(world, pos).method_1110()
                && head.method_26220(world, pos.method_10084()).method_1110();
    }

    private static void playSound(class_3218 world, double x, double y, double z,
                                  class_3414 sound, float volume, float pitch) {
        // The same fixed category is used as in FeedbackUtil.playSound. Volume and pitch are
        // passed through unchanged.
        world.method_43128(null, x, y, z, sound, class_3419.field_15248, volume, pitch);
    }
}
