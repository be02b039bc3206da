/*
 * Creates one pack on the supplied generator at data-generation time and registers nothing into
 * it.
 */
package io.neb.villagers_reimagined.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

@Environment(EnvType.CLIENT)
public class Villagers_reimaginedDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		// The returned pack is not kept, so no providers are attached to it afterwards.
		fabricDataGenerator.createPack();
	}
}
