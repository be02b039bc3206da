/*
 * Hooks the start of class_1937's method_30093 for positions broken by an entity. When the breaker
 * is a class_1646 whose data type is class_3854.field_17072, and the block at the position is a
 * class_2302 whose method_9825 accepts the state, a random roll below 0.5f spawns an extra item
 * entity holding 3 of the block's method_8389 item. Nothing is cancelled, so the original method
 * always continues whatever the drop flag is.
 */
package io.neb.villagers_reimagined.mixin.villager.jungle;

import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3854;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1937.class)
public abstract class JungleHarvestMixin {
    private static final Logger LOGGER = LoggerFactory.getLogger("JungleHarvestDebug");

    @Shadow public abstract class_2680 method_8320(class_2338 pos);

    @Inject(method = "method_30093(Lnet/minecraft/class_2338;ZLnet/minecraft/class_1297;I)Z", at = @At("HEAD"))
    private void onJungleHarvest(class_2338 pos, boolean drop, class_1297 breakingEntity, int maxUpdateDepth, CallbackInfoReturnable<Boolean> cir) {
        if (breakingEntity instanceof class_1646 villager && villager.method_7231().method_16919() == class_3854.field_17072) {

            // This state is read at HEAD, before the method body runs, so it is still the block
            // being broken.
            class_2680 state = this.method_8320(pos);
            class_2248 block = state.method_26204();

            boolean isMatureCrop = false;
            if (block instanceof class_2302 crop && crop.method_9825(state)) {
                isMatureCrop = true;
            }

            // Jungle villagers have a chance to drop extra produce from mature crops
            if (isMatureCrop && villager.method_6051().method_43057() < 0.5f) {

                class_1799 dropStack = new class_1799(block.method_8389(), 3);

                // Each coordinate from pos is offset by 0.5, so a break at (10, 64, -3) places the
                // item at (10.5, 64.5, -2.5).
                class_1542 itemEntity = new class_1542((class_1937)(Object)this, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, dropStack);

                itemEntity.method_6988();
                ((class_1937)(Object)this).method_8649(itemEntity);
            }
        }
    }
}
