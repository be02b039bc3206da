package net.minecraft;

import java.util.Arrays;

/** Stand-in for Minecraft's ChestBlockEntity: 27 slots. */
public class class_2595 extends class_2586 implements class_1263 {
    private final class_1799[] slots = new class_1799[27];

    public class_2595() {
        Arrays.fill(slots, class_1799.field_8037);
    }

    @Override
    public int method_5439() { return slots.length; }

    @Override
    public class_1799 method_5438(int slot) { return slots[slot]; }

    /**
     * Neither caps the count nor marks the chest changed.
     */
    @Override
    public void method_5447(int slot, class_1799 stack) { slots[slot] = stack; }
}
