package net.minecraft;

/** Stand-in for Minecraft's EntityNavigation: a straight walk to a point, a fifth of the speed in blocks a tick. */
public class class_1408 {
    private final class_1308 mob;
    private class_243 target;
    private double speed;

    public class_1408(class_1308 mob) {
        this.mob = mob;
    }

    public boolean method_6337(double x, double y, double z, double speed) {
        this.target = new class_243(x, y, z);
        this.speed = speed;
        return true;
    }

    public boolean method_23966() { return target != null; }

    public void tick() {
        if (target == null) return;
        double left = mob.method_19538().distanceTo(target);
        class_243 next = mob.method_19538().lerp(target, Math.min(1, speed / 5 / left));
        mob.method_5814(next.field_1352(), next.field_1351(), next.field_1350());
        if (left <= speed / 5) target = null;
    }
}
