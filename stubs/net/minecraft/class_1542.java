package net.minecraft;

/** Stand-in for Minecraft's ItemEntity: a stack lying in the world, with a pickup delay. */
public class class_1542 extends class_1297 {
    private final class_1799 stack;
    public int pickupDelay;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(class_1299.field_6052, world);
        method_5814(x, y, z);
        this.stack = stack;
    }

    public class_1799 method_6983() { return stack; }

    public void method_6988() { pickupDelay = 10; }

    @Override
    public void method_5773() {
        super.method_5773();
        if (pickupDelay > 0) pickupDelay--;
    }

    @Override
    public String toString() { return stack + " at " + method_19538(); }
}
