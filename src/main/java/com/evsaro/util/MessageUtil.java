/*
 * Builds a coloured action-bar line for an effect's rarity and sends it to the player. Nothing is
 * sent when the action bar is disabled in config. sendSecretMessage reuses the same path with the
 * SECRET rarity.
 */
package com.evsaro.util;

import com.evsaro.config.EvsaRoConfig;
import com.evsaro.effect.EffectRarity;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5250;

/**
 * Formats and sends action-bar messages based on effect rarity.
 */
public final class MessageUtil {

    private MessageUtil() {
    }

    public static void sendEffectMessage(class_3222 player, EffectRarity rarity, String effectName) {
        // Returns before any text is built, so a disabled action bar costs nothing.
        if (!EvsaRoConfig.get().actionBarEnabled) return;

        // The switch expression has no default arm, so every rarity constant needs its own arm
        // here. The prefix and the effect name are styled separately, then joined.
        class_5250 text = switch (rarity) {
            case COMMON -> class_2561.method_43470("\u2726 BreakEffect: ")
                    .method_27692(class_124.field_1080)
                    .method_10852(class_2561.method_43470(effectName).method_27692(class_124.field_1060));
            case UNCOMMON -> class_2561.method_43470("\u2726 BreakEffect: ")
                    .method_27692(class_124.field_1080)
                    .method_10852(class_2561.method_43470(effectName).method_27692(class_124.field_1075));
            case RARE -> class_2561.method_43470("\u2605 RARE: ")
                    .method_27692(class_124.field_1065)
                    .method_10852(class_2561.method_43470(effectName).method_27692(class_124.field_1054));
            case EPIC -> class_2561.method_43470("\u2605 EPIC: ")
                    .method_27692(class_124.field_1076)
                    .method_10852(class_2561.method_43470(effectName).method_27692(class_124.field_1076));
            // LEGENDARY is the only tier that applies two formats to both parts.
            case LEGENDARY -> class_2561.method_43470("\u2605\u2605 LEGENDARY: ")
                    .method_27695(class_124.field_1065, class_124.field_1067)
                    .method_10852(class_2561.method_43470(effectName).method_27695(class_124.field_1054, class_124.field_1067));
            // SECRET shows fixed text and never reads effectName.
            case SECRET -> class_2561.method_43470("??? SECRET EFFECT ???")
                    .method_27695(class_124.field_1079, class_124.field_1067);
        };

        // shown in the action bar
        player.method_7353(text, true);
    }

    /**
     * The empty name is never used, because the SECRET arm ignores it.
     */
    public static void sendSecretMessage(class_3222 player) {
        sendEffectMessage(player, EffectRarity.SECRET, "");
    }
}
