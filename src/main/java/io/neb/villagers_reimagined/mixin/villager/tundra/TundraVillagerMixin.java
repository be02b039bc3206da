/*
 * Changes villagers of type class_3854.field_17075 in two ways. A hook on method_7195 reverts six
 * listed professions to field_17051 and logs each revert. A HEAD/TAIL pair around method_7237
 * lowers the field_8687 count in the buy stack of each offer that the call adds. The HEAD hook
 * records the offer list size in preFillOfferCount, and the TAIL hook edits only entries from that
 * index on, so offers that already existed are not reduced again.
 */
package io.neb.villagers_reimagined.mixin.villager.tundra;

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
public abstract class TundraVillagerMixin extends class_3988 {

    private static final Logger LOGGER = LoggerFactory.getLogger("TundraDebug_Mixin");

    /**
     * The offer list size captured at the start of method_7237; only the TAIL hook of the same
     * call reads it.
     */
    @Unique
    private int preFillOfferCount = 0;

    @Shadow
    public abstract class_3850 method_7231();

    @Shadow
    public abstract void method_7195(class_3850 data);

    public TundraVillagerMixin(class_1299<? extends class_3988> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "method_7195", at = @At("TAIL"))
    private void restrictTundraProfessions(class_3850 villagerData, CallbackInfo ci) {
        if (!this.method_37908().field_9236) {
            if (this.method_7231().method_16919() == class_3854.field_17075) {
                class_3852 profession = villagerData.method_16924();
                // Six professions are banned here, a shorter list than the swamp and taiga hooks
                // use.
                if (profession == class_3852.field_17058 || profession == class_3852.field_17060 ||
                        profession == class_3852.field_17055 || profession == class_3852.field_17054 ||
                        profession == class_3852.field_17061 || profession == class_3852.field_17063) {
                    LOGGER.info("DEBUG: Tundra (Snow) Villager tried to take banned job: {}. Reverting to NONE.", profession);
                    this.method_7195(villagerData.method_16921(class_3852.field_17051));
                }
            }
        }
    }

    @Inject(method = "method_7237", at = @At("HEAD"))
    private void captureOfferCount(CallbackInfo ci) {
        // We only bother if it is actually a Snow villager
        if (this.method_7231().method_16919() == class_3854.field_17075) {
            // This runs on both sides, but only the server-side TAIL hook uses the value.
            this.preFillOfferCount = this.method_8264().size();
        }
    }

    @Inject(method = "method_7237", at = @At("TAIL"))
    private void applyTundraTradeDiscount(CallbackInfo ci) {
        if (!this.method_37908().field_9236 && this.method_7231().method_16919() == class_3854.field_17075) {
            int currentCount = this.method_8264().size();
            // Example: with 4 offers before and 6 after, only indices 4 and 5 change; if the list
            // did not grow, the loop does nothing.
            for (int i = preFillOfferCount; i < currentCount; i++) {
                class_1914 offer = this.method_8264().get(i);
                modifyOfferForTundra(offer);
            }
        }
    }

    @Unique
    private void modifyOfferForTundra(class_1914 offer) {
        class_1799 buyItem = offer.method_8246();
        if (buyItem.method_31574(class_1802.field_8687)) {
            int count = buyItem.method_7947();
            // Example: a count of 5 becomes 3 and 3 becomes 1; counts of 1 or 2 are left as they
            // are, so the result never goes below 1.
            if (count > 2) {
                buyItem.method_7934(2);
            }
        }
    }
}
