/*
 * Plays particles and a sound matched to a rarity, at a point one block above the player's feet.
 * Particles and sound are each gated by their own config flag, so either one can be switched off
 * alone. Each rarity has one arm in each switch; RARE, EPIC, LEGENDARY and SECRET layer two
 * particle bursts, while COMMON and UNCOMMON use one.
 */
package com.evsaro.util;

import com.evsaro.config.EvsaRoConfig;
import com.evsaro.effect.EffectRarity;

import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Fires visual particles and world sounds to match an effect's rarity.
 */
public final class FeedbackUtil {

    private FeedbackUtil() {
    }

    /**
     * Config is read on every call, so a toggled flag takes effect on the next call. The position
     * is captured once and shared by both particles and sound.
     */
    public static void play(class_3222 player, EffectRarity rarity) {
        EvsaRoConfig config = EvsaRoConfig.get();
        class_3218 world = player.method_51469();
        class_243 pos = player.method_19538();
        double x = pos.field_1352;
        double y = pos.field_1351 + 1.0; // roughly mid-body
        double z = pos.field_1350;

        if (config.particlesEnabled) {
            switch (rarity) {
                case COMMON -> spawnParticles(world, class_2398.field_11211,
                        x, y, z, 10, 0.6, 0.5, 0.6, 0.01);
                case UNCOMMON -> spawnParticles(world, class_2398.field_11207,
                        x, y, z, 12, 0.7, 0.6, 0.7, 0.03);
                case RARE -> {
                    // RARE's first burst is raised a further 0.5, so it sits 1.5 above the feet,
                    // with a wide spread.
                    spawnParticles(world, class_2398.field_11215, x, y + 0.5, z, 25, 1.0, 0.8, 1.0, 0.5);
                    spawnParticles(world, class_2398.field_11208, x, y, z, 10, 0.5, 0.5, 0.5, 0.05);
                }
                case EPIC -> {
                    spawnParticles(world, class_2398.field_11214, x, y, z, 35, 0.9, 0.8, 0.9, 0.4);
                    spawnParticles(world, class_2398.field_11207, x, y, z, 8, 0.4, 0.4, 0.4, 0.02);
                }
                case LEGENDARY -> {
                    spawnParticles(world, class_2398.field_11220, x, y, z, 50, 0.8, 0.8, 0.8, 0.35);
                    spawnParticles(world, class_2398.field_11248, x, y, z, 5, 0.3, 0.3, 0.3, 0.1);
                }
                case SECRET -> {
                    // SECRET uses the heaviest output, two bursts of 40 each.
                    spawnParticles(world, class_2398.field_11237, x, y, z, 40, 1.0, 0.9, 1.0, 0.05);
                    spawnParticles(world, class_2398.field_23190, x, y, z, 40, 0.6, 0.8, 0.6, 0.6);
                }
            }
        }

        if (config.soundsEnabled) {
            // Sound volumes rise with rarity, from 0.5 or 0.6 up to 0.9 for SECRET.
            switch (rarity) {
                case COMMON -> playSound(world, x, y, z, class_3417.field_26980, 0.6f, 1.3f);
                case UNCOMMON -> playSound(world, x, y, z, class_3417.field_14627, 0.5f, 0.9f);
                case RARE -> playSound(world, x, y, z, class_3417.field_14709, 0.6f, 1.2f);
                case EPIC -> playSound(world, x, y, z, class_3417.field_15119, 0.8f, 1.0f);
                case LEGENDARY -> playSound(world, x, y, z, class_3417.field_15195, 0.8f, 1.0f);
                case SECRET -> playSound(world, x, y, z, class_3417.field_14703, 0.9f, 1.0f);
            }
        }
    }

    private static void spawnParticles(class_3218 world, class_2394 effect,
                                       double x, double y, double z,
                                       int count, double dx, double dy, double dz, double speed) {
        // Passes every argument straight through, so count and spread have the same meaning as in
        // the calls above.
        world.method_14199(effect, x, y, z, count, dx, dy, dz, speed);
    }

    private static void playSound(class_3218 world, double x, double y, double z,
                                  class_3414 sound, float volume, float pitch) {
        world.method_43128(null, x, y, z, sound, class_3419.field_15248, volume, pitch);
    }
}
