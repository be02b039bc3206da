package net.minecraft;

/** Stand-in for Minecraft's Entity: a world, a position, an age, a random and a hand swing. */
public class class_1297 {
    private static int nextId;
    private final int id = ++nextId;
    private final class_1937 world;
    private final class_5819 random = new class_5819();
    private class_243 pos = new class_243(0, 0, 0);
    public int field_6012;
    public boolean field_6252;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() { return world; }

    public int method_5628() { return id; }

    public class_5819 method_6051() { return random; }

    public class_243 method_19538() { return pos; }

    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }

    public class_2338 method_24515() { return class_2338.ofFloored(pos); }

    public class_243 method_33571() { return new class_243(pos.field_1352(), pos.field_1351() + 1.62, pos.field_1350()); }

    public void method_6104(class_1268 hand) { field_6252 = true; }

    /**
     * Always spawns the item, even for an empty stack or on the client, where the game returns
     * null in both cases.
     */
    public class_1542 method_5775(class_1799 stack) {
        class_1542 item = new class_1542(world, pos.field_1352(), pos.field_1351(), pos.field_1350(), stack);
        item.method_6988();
        world.method_8649(item);
        return item;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.method_8396(null, method_24515(), sound, class_3419.field_15254, volume, pitch);
    }

    public void method_5773() { field_6012++; }
}
