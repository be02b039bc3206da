package net.minecraft;

/** Stand-in for Minecraft's MemoryModuleType: the memories the mod forgets. */
public record class_4140<U>(String name) {
    public static final class_4140<Object> field_18445 = new class_4140<>("walk_target");
    public static final class_4140<Object> field_18446 = new class_4140<>("look_target");
}
