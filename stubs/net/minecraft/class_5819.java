package net.minecraft;

import java.util.Random;

/** Stand-in for Minecraft's Random, over java.util.Random (setSeed sets its seed). */
public class class_5819 extends Random {
    public float method_43057() { return nextFloat(); }

    public int method_43048(int bound) { return nextInt(bound); }
}
