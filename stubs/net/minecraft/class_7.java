package net.minecraft;

/** Stand-in for Minecraft's PathNodeType: the node types the mod sets penalties for. */
public enum class_7 {
    field_21326, field_5
}
