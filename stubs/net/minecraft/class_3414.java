package net.minecraft;

/** Stand-in for Minecraft's SoundEvent: a name. */
public record class_3414(String name) {
    @Override
    public String toString() { return name; }
}
