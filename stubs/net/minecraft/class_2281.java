package net.minecraft;

/** Stand-in for Minecraft's ChestBlock; the world gives it a chest block entity. */
public class class_2281 extends class_2248 {
    public class_2281(String name) {
        super(name);
    }
}
