package com.evsaro;

import com.evsaro.command.EvsaRoCommands;
import com.evsaro.config.EvsaRoConfig;
import com.evsaro.event.BlockBreakHandler;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Entry point of the EvsaRo mod.
 *
 * <p>Loads the config and registers the block-break handler and the admin
 * command.
 */
public class EvsaRo implements ModInitializer {

	public static final String MOD_ID = "evsaro";
	public static final Logger LOGGER = LoggerFactory.getLogger("EvsaRo");

	@Override
	public void onInitialize() {
		// The config loads before the handler and command register, so get() returns parsed values
		// rather than the field defaults from the first break onward.
		EvsaRoConfig.load();
		BlockBreakHandler.register();
		EvsaRoCommands.register();
		LOGGER.info("EvsaRo loaded: break a block, get a random effect!");
	}
}
