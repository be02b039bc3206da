package net.minecraft;

/** Stand-in for Minecraft's NetherWartBlock: its age property. */
public class class_2421 extends class_2248 {
    public static final class_2758 field_11306 = new class_2758("age");

    public class_2421(String name) {
        super(name);
    }
}
