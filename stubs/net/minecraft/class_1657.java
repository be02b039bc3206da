package net.minecraft;

/** Stand-in for Minecraft's PlayerEntity: what it holds in its main hand and its abilities. */
public class class_1657 extends class_1297 {
    private final class_1656 abilities = new class_1656();
    private class_1799 mainHand = class_1799.field_8037;

    public class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
    }

    public class_1799 method_5998(class_1268 hand) { return mainHand; }

    public void method_6122(class_1268 hand, class_1799 stack) { mainHand = stack; }

    public class_1656 method_31549() { return abilities; }
}
