package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's BlockPos. */
public record class_2338(int method_10263, int method_10264, int method_10260) {
    /** The block that holds a point. */
    public static class_2338 ofFloored(class_243 point) {
        return new class_2338((int) Math.floor(point.field_1352()), (int) Math.floor(point.field_1351()), (int) Math.floor(point.field_1350()));
    }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(method_10263 + dx, method_10264 + dy, method_10260 + dz);
    }

    public class_2338 method_10084() { return method_10069(0, 1, 0); }

    /**
     * Builds a list of new positions; the game reuses one mutable position across the steps.
     */
    public static Iterable<class_2338> method_10097(class_2338 from, class_2338 to) {
        List<class_2338> box = new ArrayList<>();
        for (int y = from.method_10264; y <= to.method_10264; y++)
            for (int z = from.method_10260; z <= to.method_10260; z++)
                for (int x = from.method_10263; x <= to.method_10263; x++) box.add(new class_2338(x, y, z));
        return box;
    }
}
