package net.minecraft;

/** Stand-in for Minecraft's Item: a name. */
public class class_1792 {
    private final String name;

    public class_1792(String name) {
        this.name = name;
    }

    @Override
    public String toString() { return name; }
}
