package net.minecraft;

/** Stand-in for Minecraft's WorldView: reads block states. */
public interface class_4538 {
    class_2680 method_8320(class_2338 pos);
}
