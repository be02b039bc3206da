/*
 * Hooks the end of class_1646's method_7195. When the world's field_9236 is false and the current
 * data's method_16919 is class_3854.field_17073, seven listed class_3852 professions in the
 * incoming data are replaced by class_3852.field_17051 through a second method_7195 call. Each
 * type mixin hooks the same method but checks a different type constant, so at most one of them
 * acts for a given villager.
 */
package io.neb.villagers_reimagined.mixin.villager.plains;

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
public abstract class PlainsVillagerMixin extends class_3988 {

    private static final Logger LOGGER = LoggerFactory.getLogger("PlainsDebug_Mixin");

    @Shadow public abstract class_3850 method_7231();

    @Shadow public abstract void method_7195(class_3850 data);

    public PlainsVillagerMixin(class_1299<? extends class_3988> type, class_1937 world) {
        super(type, world);
    }

    @Inject(method = "method_7195", at = @At("TAIL"))
    private void restrictPlainsProfessions(class_3850 villagerData, CallbackInfo ci) {
        // Nothing changes when field_9236 is true.
        if (!this.method_37908().field_9236) {
            if (this.method_7231().method_16919() == class_3854.field_17073) {

                var profession = villagerData.method_16924();

                // Professions not available to plains villagers fall back to no profession
                if (profession == class_3852.field_17058 ||
                        profession == class_3852.field_17060 ||
                        profession == class_3852.field_17055 ||
                        profession == class_3852.field_17052 ||
                    profession == class_3852.field_17064 ||
                        profession == class_3852.field_17054 ||
                        profession == class_3852.field_17061) {

                    // Re-entering method_7195 runs this hook once more, but field_17051 is not
                    // listed, so no further call follows.
                    this.method_7195(villagerData.method_16921(class_3852.field_17051));

                }
            }
        }
    }
}
