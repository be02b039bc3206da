package io.neb.villagers_reimagined;

import net.fabricmc.api.ModInitializer;

/**
 * Common entrypoint. onInitialize registers nothing and sets no state.
 */
public class Villagers_reimagined implements ModInitializer {
	@Override
	public void onInitialize() {

		// This code runs as soon as Minecraft is in a mod-load-ready state.
		// However, some things (like resources) may still be uninitialized.
		// Proceed with mild caution.

	}
}
