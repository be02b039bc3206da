/*
 * Adds behavior to class_1646 villagers whose type is class_3854.field_17076 and whose profession
 * is class_3852.field_17051. A per-tick hook attaches or detaches a SwampFarmNetherWartGoal. An
 * interaction hook lets a player holding field_8687 make the villager drop its field_8790 above
 * 20. A pickup hook decides whether field_8790 stacks may be picked up. The drop sets
 * pickupCooldown to 200, which the tick hook counts down and the pickup hook checks, so the
 * dropped items are not re-collected at once. A fourth hook turns a set of professions back into
 * field_17051 whenever method_7195 assigns one to a villager of that type.
 */
package io.neb.villagers_reimagined.mixin.villager.swamp;

import io.neb.villagers_reimagined.mixin.MobEntityAccessor;
import io.neb.villagers_reimagined.villager.swamp.SwampFarmNetherWartGoal;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3850;
import net.minecraft.class_3852;
import net.minecraft.class_3854;
import net.minecraft.class_3988;
import net.minecraft.class_7;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1646.class)
public abstract class SwampVillagerMixin extends class_3988 {

    // --- SLF4J LOGGER SETUP ---
    private static final Logger LOGGER = LoggerFactory.getLogger("SwampDebug_Mixin");

    /**
     * The goal currently registered with the goal selector, or null when none is attached; the
     * tick hook uses this to avoid adding it twice and to know what to remove.
     */
    @Unique
    private SwampFarmNetherWartGoal swampWartGoal;

    /**
     * Ticks left during which pickup of field_8790 is refused; the interaction hook sets it to 200
     * and the tick hook subtracts one per server tick.
     */
    @Unique
    private int pickupCooldown = 0;

    @Shadow
    public abstract class_3850 method_7231();

    @Shadow
    public abstract void method_7195(class_3850 data);

    public SwampVillagerMixin(class_1299<? extends class_3988> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Adds the nether wart farming goal to unemployed swamp villagers and
     * removes it again once they are no longer eligible.
     */
    @Inject(method = "method_5773", at = @At("HEAD"))
    private void tickSwampLogic(CallbackInfo ci) {
        if (!this.method_37908().field_9236) {

            // The countdown runs before the eligibility check, so it still runs out if the
            // villager stops being eligible.
            if (this.pickupCooldown > 0) {
                this.pickupCooldown--;
                if (this.pickupCooldown == 0) {
                }
            }

            boolean isSwamp = this.method_7231().method_16919() == class_3854.field_17076;
            boolean isUnemployed = this.method_7231().method_16924() == class_3852.field_17051;

            // Eligibility is rechecked on every tick, so a villager that takes a profession or
            // changes type loses the goal on the next tick.
            if (isSwamp && isUnemployed) {
                if (this.swampWartGoal == null) {
                    // Both method_5941 calls run only when the goal is first attached, and the
                    // removal branch does not undo them.
                    this.method_5941(class_7.field_21326, 0.0f);
                    this.method_5941(class_7.field_5, 0.0f);

                    // The speed factor 0.5 is passed on to the goal's superclass.
                    this.swampWartGoal = new SwampFarmNetherWartGoal((class_1646)(Object)this, 0.5);

                    // Priority 0
                    ((MobEntityAccessor)this).getGoalSelector().method_6277(0, this.swampWartGoal);
                }
            } else {
                if (this.swampWartGoal != null) {
                    ((MobEntityAccessor)this).getGoalSelector().method_6280(this.swampWartGoal);
                    // Clearing the field lets a later eligible tick create a fresh goal instance.
                    this.swampWartGoal = null;
                }
            }
        }
    }

    @Inject(method = "method_5992", at = @At("HEAD"), cancellable = true)
    private void interactWithSwampVillager(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1799 heldItem = player.method_5998(hand);

        // Only eligible villagers with field_8687 in the used hand match; every other interaction
        // falls through to the original method unchanged.
        if (this.method_7231().method_16919() == class_3854.field_17076
                && this.method_7231().method_16924() == class_3852.field_17051
                && heldItem.method_31574(class_1802.field_8687)) {

            // Inventory changes and drops happen only on the server, but both sides reach the
            // swing and the return value below.
            if (!this.method_37908().field_9236) {

                class_1277 inventory = ((class_1646)(Object)this).method_35199();
                int currentWart = inventory.method_18861(class_1802.field_8790);
                int keepAmount = 20;

                // Example: with 75 field_8790, 55 are dropped as one stack; with 150, 130 are
                // dropped as 64, 64 and 2. At 20 or fewer nothing drops, the other sound plays and
                // the held item is kept.
                if (currentWart > keepAmount) {
                    int toDrop = currentWart - keepAmount;
                    // The cooldown is set before the stacks are spawned, so the pickup hook
                    // already rejects them.
                    this.pickupCooldown = 200;
                    inventory.method_20631(class_1802.field_8790, toDrop);
                    int remainingToDrop = toDrop;
                    while (remainingToDrop > 0) {
                        int batchSize = Math.min(remainingToDrop, 64);
                        this.method_5775(new class_1799(class_1802.field_8790, batchSize));
                        remainingToDrop -= batchSize;
                    }
                    // One held item is consumed per successful drop unless the player's field_7477
                    // flag is set.
                    if (!player.method_31549().field_7477) heldItem.method_7934(1);
                    this.method_5783(class_3417.field_14815, 1.0F, 1.0F);
                } else {
                    this.method_5783(class_3417.field_15008, 1.0F, 1.0F);
                }
            }
            player.method_6104(hand);
            // Setting a return value cancels the original interaction; method_29236 gets the
            // client flag, so client and server can report different results.
            cir.setReturnValue(class_1269.method_29236(this.method_37908().field_9236));
        }
    }

    @Inject(method = "method_20820", at = @At("HEAD"), cancellable = true)
    private void injectSwampLooting(class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
        if (this.method_7231().method_16919() == class_3854.field_17076
                && this.method_7231().method_16924() == class_3852.field_17051
                && stack.method_31574(class_1802.field_8790)) {
            // While the cooldown runs, pickup of field_8790 is refused for eligible villagers.
            if (this.pickupCooldown > 0) {
                if (this.method_37908().method_8510() % 20 == 0) {
                }
                cir.setReturnValue(false);
                return;
            }
            // Otherwise pickup of field_8790 is forced to true; other stacks and ineligible
            // villagers keep the original method's answer.
            cir.setReturnValue(true);
        }
    }

    /**
     * Runs after method_7195 has stored the new data; the type comes from method_7231, the
     * profession from the argument.
     */
    @Inject(method = "method_7195", at = @At("TAIL"))
    private void revertSwampProfession(class_3850 villagerData, CallbackInfo ci) {
        if (!this.method_37908().field_9236) {
            if (this.method_7231().method_16919() == class_3854.field_17076) {
                class_3852 profession = villagerData.method_16924();
                if (profession == class_3852.field_17058 || profession == class_3852.field_17052 ||
                        profession == class_3852.field_17064 || profession == class_3852.field_17054 ||
                        profession == class_3852.field_17061 || profession == class_3852.field_17053 ||
                        profession == class_3852.field_17063 || profession == class_3852.field_17059) {
                    // This call re-enters the hook with field_17051, which is not in the list, so
                    // the recursion stops after one level.
                    this.method_7195(villagerData.method_16921(class_3852.field_17051));
                }
            }
        }
    }
}
