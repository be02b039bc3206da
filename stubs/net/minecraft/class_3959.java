package net.minecraft;

/** Stand-in for Minecraft's RaycastContext: the segment to cast along. */
public record class_3959(class_243 start, class_243 end, class_3960 shape, class_242 fluids, class_1297 entity) {
    public enum class_3960 {
        field_17558
    }

    public enum class_242 {
        field_1348
    }
}
