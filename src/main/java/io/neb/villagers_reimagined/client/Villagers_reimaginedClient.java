package io.neb.villagers_reimagined.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Villagers_reimaginedClient implements ClientModInitializer {

	// This entrypoint is suitable for setting up client-specific logic, such as rendering.
	@Override
	public void onInitializeClient() {
	}
}
