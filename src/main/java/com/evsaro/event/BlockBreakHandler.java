/*
 * Forwards each block broken by a class_3222 player, with its position and pre-break state, to
 * RandomEffectManager through Fabric's after-break event.
 */
package com.evsaro.event;

import com.evsaro.effect.RandomEffectManager;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_3222;

/**
 * Hands every block a server player breaks to {@link RandomEffectManager}.
 */
public final class BlockBreakHandler {

	private BlockBreakHandler() {
	}

	/**
	 * Each call adds another listener.
	 */
	public static void register() {
		PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
			if (player instanceof class_3222 serverPlayer) {
				RandomEffectManager.onBlockBroken(serverPlayer, pos, state);
			}
		});
	}
}
