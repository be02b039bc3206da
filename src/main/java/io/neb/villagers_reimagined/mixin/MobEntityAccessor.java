/*
 * Exposes class_1308's field_6201 through a getter; cast a class_1308 instance to this interface
 * to read it.
 */
package io.neb.villagers_reimagined.mixin;

import net.minecraft.class_1308;
import net.minecraft.class_1355;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1308.class)
public interface MobEntityAccessor {
    @Accessor("field_6201")
    class_1355 getGoalSelector();
}
