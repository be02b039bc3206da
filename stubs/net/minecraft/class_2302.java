package net.minecraft;

/** Stand-in for Minecraft's CropBlock: mature at age 7. */
public class class_2302 extends class_2248 {
    public class_2302(String name) {
        super(name);
    }

    public boolean method_9825(class_2680 state) { return state.age() >= 7; }
}
