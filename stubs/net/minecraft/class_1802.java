package net.minecraft;

/** Stand-in for Minecraft's Items: emerald and nether wart (the nether wart block's item). */
public class class_1802 {
    public static final class_1792 field_8687 = new class_1792("emerald");
    public static final class_1792 field_8790 = class_2246.field_9974.method_8389();
}
