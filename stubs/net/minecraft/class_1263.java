package net.minecraft;

/** Stand-in for Minecraft's Inventory. */
public interface class_1263 {
    int method_5439();

    class_1799 method_5438(int slot);

    void method_5447(int slot, class_1799 stack);

    default int method_5444() { return 64; }

    /** Marks the inventory changed; nothing is saved in this stand-in. */
    default void method_5431() {}
}
