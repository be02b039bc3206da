/*
 * Checks Knot end to end. start must create and log the entrypoints named in fabric.mod.json for
 * the side, and the three scanned classes must carry methods merged from exactly the nine listed
 * mixins. A data run must also log the datagen entrypoint and its single pack. start reads the
 * JSON that Knot.premain loaded, so the JVM has to run Knot as an agent.
 */
package io.neb.villagers_reimagined;

import example.Example;
import io.neb.villagers_reimagined.mixin.MobEntityAccessor;
import net.fabricmc.api.EnvType;
import net.fabricmc.loader.Knot;
import net.minecraft.class_1308;
import net.minecraft.class_1646;
import net.minecraft.class_1937;
import net.minecraft.class_3852;
import net.minecraft.class_3854;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import static org.junit.jupiter.api.Assertions.*;

class LoaderTest {
    private static final String MAIN = "main: io.neb.villagers_reimagined.Villagers_reimagined";
    private static final String CLIENT = "client: io.neb.villagers_reimagined.client.Villagers_reimaginedClient";

    @Test
    void startAppliesAllMixinsAndCallsTheEntrypointsOfTheSide() throws Exception {
        // A client runs both entrypoints in order; a server runs only main.
        assertEquals(List.of(MAIN, CLIENT), Knot.start(EnvType.CLIENT));
        assertEquals(List.of(MAIN), Knot.start(EnvType.SERVER));

        Set<String> applied = new TreeSet<>();
        for (Class<?> target : List.of(class_1646.class, class_1937.class, class_1308.class)) {
            for (Method method : target.getDeclaredMethods()) {
                MixinMerged merged = method.getAnnotation(MixinMerged.class);
                // Only the simple name of the merging mixin is kept, so several methods from one
                // mixin count once in the set.
                if (merged != null) applied.add(merged.mixin().replaceAll(".*\\.", ""));
            }
        }
        assertEquals(new TreeSet<>(List.of("MobEntityAccessor", "DesertVillagerMixin", "JungleHarvestMixin", "JungleVillagerMixin",
                "PlainsVillagerMixin", "SavannaVillagerMixin", "SwampVillagerMixin", "TaigaVillagerMixin", "TundraVillagerMixin")), applied);

        class_1646 villager = Example.villager(new class_1937(false), class_3854.field_17071, class_3852.field_17060);
        assertNotNull(((MobEntityAccessor) villager).getGoalSelector());
        // field_17060 is banned for field_17071, so getting field_17051 back shows the merged code
        // runs, not just that it loaded.
        assertSame(class_3852.field_17051, villager.method_7231().method_16924());
    }

    @Test
    void dataRunCallsTheDatagenEntrypointWhichCreatesOneEmptyPack() throws Exception {
        // An empty value still starts a data run, because isDatagen treats only "false" or an
        // unset property as off.
        System.setProperty("fabric-api.datagen", "");
        try {
            assertEquals(List.of(MAIN, CLIENT, "fabric-datagen: io.neb.villagers_reimagined.client.Villagers_reimaginedDataGenerator",
                    "datagen: 1 pack(s), 0 providers, nothing written"), Knot.start(EnvType.CLIENT));
        } finally {
            // Cleared in finally so later tests in the same JVM do not take the data run too.
            System.clearProperty("fabric-api.datagen");
        }
    }
}
