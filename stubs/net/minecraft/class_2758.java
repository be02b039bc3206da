package net.minecraft;

/** Stand-in for Minecraft's IntProperty: a name. */
public record class_2758(String name) {
}
