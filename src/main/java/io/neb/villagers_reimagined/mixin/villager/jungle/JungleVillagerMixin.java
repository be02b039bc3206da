/*
 * Hooks the end of class_1646's method_7195. When the world's field_9236 is false and the current
 * data's method_16919 is class_3854.field_17072, any of nine listed class_3852 professions in the
 * incoming data is swapped for class_3852.field_17051 by calling method_7195 again. The type
 * constant is the one JungleHarvestMixin checks, so the villagers this hook filters are the ones
 * that roll for extra crop drops.
 */
package io.neb.villagers_reimagined.mixin.villager.jungle;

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
public abstract class JungleVillagerMixin extends class_3988 {
    private static final Logger LOGGER = LoggerFactory.getLogger("JungleDebug_Mixin");

    @Shadow public abstract void method_7195(class_3850 data);

    @Shadow public abstract class_3850 method_7231();

    public JungleVillagerMixin(class_1299<? extends class_3988> type, class_1937 world) {
        super(type, world);
    }

    @Inject(method = "method_7195", at = @At("TAIL"))
    private void restrictJungleProfessions(class_3850 villagerData, CallbackInfo ci) {
        // The whole restriction is skipped when field_9236 is true.
        if (!this.method_37908().field_9236) {
            // The type is read from the villager's own data via method_7231, not from
            // villagerData.
            if (this.method_7231().method_16919() == class_3854.field_17072) {

                var profession = villagerData.method_16924();

                // Professions not available to jungle villagers fall back to no profession
                if (profession == class_3852.field_17052 ||
                        profession == class_3852.field_17064 ||
                        profession == class_3852.field_17060 ||
                        profession == class_3852.field_17055 ||
                    profession == class_3852.field_17054 ||
                    profession == class_3852.field_17061 ||
                        profession == class_3852.field_17053 ||
                        profession == class_3852.field_17063 ||
                        profession == class_3852.field_17059) {

                    // The nested call re-runs this hook, which finds field_17051 outside the list
                    // and returns without recursing again.
                    this.method_7195(villagerData.method_16921(class_3852.field_17051));
                }
            }
        }
    }
}
