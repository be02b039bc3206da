package net.minecraft;

/** Stand-in for Minecraft's Blocks: the blocks the mod and its scenes use. */
public class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air");
    public static final class_2248 field_10340 = new class_2248("stone");
    public static final class_2248 field_10114 = new class_2248("soul_sand");
    public static final class_2421 field_9974 = new class_2421("nether_wart");
    public static final class_2302 field_10293 = new class_2302("wheat");
    public static final class_2281 field_10034 = new class_2281("chest");
}
