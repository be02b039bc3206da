package net.minecraft;

/** Stand-in for Minecraft's Block: a name, its own item and its default state. */
public class class_2248 {
    private final String name;
    private final class_1792 item;
    private final class_2680 defaultState = new class_2680(this, 0);

    public class_2248(String name) {
        this.name = name;
        this.item = new class_1792(name);
    }

    public class_1792 method_8389() { return item; }

    public class_2680 method_9564() { return defaultState; }

    @Override
    public String toString() { return name; }
}
