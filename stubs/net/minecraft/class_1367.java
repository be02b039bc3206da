package net.minecraft;

/** Stand-in for Minecraft's MoveToTargetPosGoal: walks the mob to a position that method_6296 accepts. */
public abstract class class_1367 extends class_1352 {
    protected final class_1308 field_6516;
    public final double field_6514;
    protected int field_6518;
    protected class_2338 field_6512;
    private final int range;
    private final int maxYDifference;

    public class_1367(class_1308 mob, double speed, int range, int maxYDifference) {
        this.field_6516 = mob;
        this.field_6514 = speed;
        this.range = range;
        this.maxYDifference = maxYDifference;
    }

    /**
     * Keeps going for as long as method_6296 still accepts the target, and unlike the game it
     * never gives up after 1200 ticks of trying.
     */
    @Override
    public boolean method_6266() { return method_6296(field_6516.method_37908(), field_6512); }

    @Override
    public void method_6269() {
        field_6516.method_5942().method_6337(field_6512.method_10263() + 0.5, field_6512.method_10264() + 1, field_6512.method_10260() + 0.5, field_6514);
    }

    /** Scans the box around the mob for the nearest position that method_6296 accepts. */
    protected boolean method_6292() {
        class_2338 at = field_6516.method_24515(), found = null;
        double nearest = Double.MAX_VALUE;
        for (class_2338 pos : class_2338.method_10097(at.method_10069(-range, -maxYDifference, -range), at.method_10069(range, maxYDifference, range))) {
            double distance = field_6516.method_19538().method_1028(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
            if (distance < nearest && method_6296(field_6516.method_37908(), pos)) {
                nearest = distance;
                found = pos;
            }
        }
        if (found != null) field_6512 = found;
        return found != null;
    }

    protected abstract boolean method_6296(class_4538 world, class_2338 pos);
}
