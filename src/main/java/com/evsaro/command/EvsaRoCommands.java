/*
 * Registers an operator-only /evsaro reload command that re-reads the config from disk and
 * confirms to the sender.
 */
package com.evsaro.command;

import com.evsaro.config.EvsaRoConfig;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

/**
 * Registers the {@code /evsaro} admin command (permission level 2).
 *
 * <pre>
 * /evsaro reload   reload evsaro.json from disk
 * </pre>
 */
public final class EvsaRoCommands {

	private EvsaRoCommands() {
	}

	public static void register() {
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
				dispatcher.register(class_2170.method_9247("evsaro")
						.requires(source -> source.method_9259(2))
						.then(class_2170.method_9247("reload").executes(context -> {
							// load() catches its own errors and falls back to defaults, so this
							// message appears even when the file was broken.
							EvsaRoConfig.load();
							context.getSource().method_9226(
									() -> class_2561.method_43470("[EvsaRo] Config reloaded."), false);
							// Brigadier treats 1 as a single success.
							return 1;
						}))));
	}
}
