/*
 * Hooks class_1646 in two ways for villagers whose data type is class_3854.field_17074. At the end
 * of method_7195, six listed class_3852 professions are replaced by class_3852.field_17051 through
 * a second method_7195 call. Around method_7237, the HEAD hook stores the size of the method_8264
 * offer list, and the TAIL hook passes only offers at or beyond that index to
 * modifyOfferForSavanna.
 */
package io.neb.villagers_reimagined.mixin.villager.savanna;

import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_1937;
import net.minecraft.class_3850;
import net.minecraft.class_3852;
import net.minecraft.class_3854;
import net.minecraft.class_3988;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1646.class)
public abstract class SavannaVillagerMixin extends class_3988 {

    private static final Logger LOGGER = LoggerFactory.getLogger("SavannaDebug_Mixin");

    @Shadow public abstract class_3850 method_7231();
    @Shadow public abstract void method_7195(class_3850 data);

    @Unique
    private int preFillOfferCount = 0;

    public SavannaVillagerMixin(class_1299<? extends class_3988> type, class_1937 world) {
        super(type, world);
    }

    @Inject(method = "method_7195", at = @At("TAIL"))
    private void restrictSavannaProfessions(class_3850 villagerData, CallbackInfo ci) {
        if (!this.method_37908().field_9236) {
            if (this.method_7231().method_16919() == class_3854.field_17074) {

                var profession = villagerData.method_16924();

                // Professions not available to savanna villagers fall back to no profession
                if (profession == class_3852.field_17060 ||
                        profession == class_3852.field_17055 ||
                        profession == class_3852.field_17052 ||
                    profession == class_3852.field_17064 ||
                        profession == class_3852.field_17063 ||
                        profession == class_3852.field_17059) {

                    // The nested method_7195 call re-runs this hook, which stops because
                    // field_17051 is not listed.
                    this.method_7195(villagerData.method_16921(class_3852.field_17051));


                }
            }
        }
    }

    // Remember how many offers existed so only newly added ones are adjusted
    @Inject(method = "method_7237", at = @At("HEAD"))
    private void captureOfferCount(CallbackInfo ci) {
        // Unlike the TAIL hook, this capture does not check field_9236.
        if (this.method_7231().method_16919() == class_3854.field_17074) {
            this.preFillOfferCount = this.method_8264().size();
        }
    }

    @Inject(method = "method_7237", at = @At("TAIL"))
    private void applySavannaTradeDiscount(CallbackInfo ci) {

        if (!this.method_37908().field_9236 && this.method_7231().method_16919() == class_3854.field_17074) {

            int currentCount = this.method_8264().size();

            // For example, 4 offers before and 6 after means indices 4 and 5 are adjusted; if the
            // list did not grow, the loop runs zero times.
            for (int i = this.preFillOfferCount; i < currentCount; i++) {
                class_1914 offer = this.method_8264().get(i);
                modifyOfferForSavanna(offer);
            }
        }
    }

    @Unique
    private void modifyOfferForSavanna(class_1914 offer) {
        class_1799 buyItem = offer.method_8246();

        if (buyItem.method_31574(class_1802.field_8687)) {
            int count = buyItem.method_7947();
            // Only buy stacks of class_1802.field_8687 with more than 2 items reach
            // method_7934(2): a count of 2 is left alone, while 3 or more is passed on.
            if (count > 2) {
                buyItem.method_7934(2);
            }
        } 
    }
}
