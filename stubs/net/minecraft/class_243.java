package net.minecraft;

/** Stand-in for Minecraft's Vec3d. */
public record class_243(double field_1352, double field_1351, double field_1350) {
    public double method_1028(double x, double y, double z) {
        return (x - field_1352) * (x - field_1352) + (y - field_1351) * (y - field_1351) + (z - field_1350) * (z - field_1350);
    }

    /** The point a fraction f of the way to another point. */
    public class_243 lerp(class_243 to, double f) {
        return new class_243(field_1352 + (to.field_1352 - field_1352) * f, field_1351 + (to.field_1351 - field_1351) * f, field_1350 + (to.field_1350 - field_1350) * f);
    }

    public double distanceTo(class_243 to) { return Math.sqrt(method_1028(to.field_1352, to.field_1351, to.field_1350)); }

    @Override
    public String toString() { return "(" + field_1352 + ", " + field_1351 + ", " + field_1350 + ")"; }
}
