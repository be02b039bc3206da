package net.minecraft;

/** Stand-in for Minecraft's BlockState: a block and its age. */
public record class_2680(class_2248 method_26204, int age) {
    public boolean method_27852(class_2248 block) { return method_26204 == block; }

    public boolean method_26215() { return method_26204 == class_2246.field_10124; }

    public int method_11654(class_2758 property) { return age; }

    @Override
    public String toString() { return method_26204 + " of age " + age; }
}
