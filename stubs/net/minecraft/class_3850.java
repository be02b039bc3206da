package net.minecraft;

/** Stand-in for Minecraft's VillagerData: a type and a profession. */
public record class_3850(class_3854 method_16919, class_3852 method_16924) {
    public class_3850 method_16921(class_3852 profession) { return new class_3850(method_16919, profession); }
}
