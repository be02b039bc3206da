package net.minecraft;

/** Stand-in for Minecraft's ItemStack: an item and a count, at most 64. */
public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() { return item; }

    public boolean method_31574(class_1792 item) { return !method_7960() && this.item == item; }

    public boolean method_7960() { return item == null || count <= 0; }

    public int method_7947() { return count; }

    public void method_7939(int count) { this.count = count; }

    public void method_7933(int amount) { count += amount; }

    public void method_7934(int amount) { count -= amount; }

    /**
     * Every item stacks to 64 here; the game takes the limit from the item.
     */
    public int method_7914() { return 64; }

    public class_1799 method_7972() { return new class_1799(item, count); }

    @Override
    public String toString() { return count + " " + item; }
}
