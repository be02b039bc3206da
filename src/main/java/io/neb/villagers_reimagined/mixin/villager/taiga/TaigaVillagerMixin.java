/*
 * After method_7195 runs on the server, a class_1646 whose current type is class_3854.field_17077
 * and whose new profession is one of eight listed class_3852 values is reassigned field_17051
 * through the same method.
 */
package io.neb.villagers_reimagined.mixin.villager.taiga;

import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1937;
import net.minecraft.class_3850;
import net.minecraft.class_3852;
import net.minecraft.class_3854;
import net.minecraft.class_3988;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1646.class)
public abstract class TaigaVillagerMixin extends class_3988 {

    // --- SLF4J LOGGER SETUP ---
    private static final Logger LOGGER = LoggerFactory.getLogger("TaigaDebug_Mixin");

    @Shadow
    public abstract class_3850 method_7231();

    @Shadow
    public abstract void method_7195(class_3850 data);

    public TaigaVillagerMixin(class_1299<? extends class_3988> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Restricts which professions a Taiga villager may take.
     */
    @Inject(method = "method_7195", at = @At("TAIL"))
    private void restrictTaigaProfessions(class_3850 villagerData, CallbackInfo ci) {
        // Client-side calls skip the check and keep whatever data they were given.
        if (!this.method_37908().field_9236) {

            // Check if we are a Taiga Villager
            if (this.method_7231().method_16919() == class_3854.field_17077) {

                // If we just tried to become a banned job, revert to NONE.
                class_3852 profession = villagerData.method_16924();
                // The profession is read from the argument rather than from method_7231, so the
                // check applies to the data that was just set.
                if (profession == class_3852.field_17058 || profession == class_3852.field_17060 ||
                        profession == class_3852.field_17055 || profession == class_3852.field_17054 ||
                        profession == class_3852.field_17061 || profession == class_3852.field_17053 ||
                        profession == class_3852.field_17063 || profession == class_3852.field_17059) {
                    // Re-entering method_7195 fires this hook again, but field_17051 is not in the
                    // list, so it ends there.
                    this.method_7195(villagerData.method_16921(class_3852.field_17051));
                }
            }
        }
    }
}
