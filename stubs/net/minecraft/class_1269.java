package net.minecraft;

/** Stand-in for Minecraft's ActionResult. */
public enum class_1269 {
    field_5812, field_21466, field_5811;

    /** Success: on the client it swings the hand (field_5812), on the server it consumes (field_21466). */
    public static class_1269 method_29236(boolean swingHand) { return swingHand ? field_5812 : field_21466; }
}
