package net.minecraft;

import java.util.Arrays;
import java.util.function.Predicate;

/** Stand-in for Minecraft's SimpleInventory: slots that stacks merge into. */
public class class_1277 {
    private final class_1799[] slots;

    public class_1277(int size) {
        slots = new class_1799[size];
        Arrays.fill(slots, class_1799.field_8037);
    }

    public int method_18861(class_1792 item) {
        return Arrays.stream(slots).filter(s -> s.method_31574(item)).mapToInt(class_1799::method_7947).sum();
    }

    public boolean method_43256(Predicate<class_1799> predicate) {
        return Arrays.stream(slots).anyMatch(s -> !s.method_7960() && predicate.test(s));
    }

    /** Removes up to count of the item and returns what was removed. */
    public class_1799 method_20631(class_1792 item, int count) {
        class_1799 removed = new class_1799(item, 0);
        for (class_1799 slot : slots) {
            if (!slot.method_31574(item)) continue;
            int take = Math.min(count - removed.method_7947(), slot.method_7947());
            slot.method_7934(take);
            removed.method_7933(take);
        }
        return removed;
    }

    /** Adds the stack slot by slot, onto stacks of its item or into empty slots; returns what did not fit. */
    public class_1799 method_5491(class_1799 stack) {
        class_1799 rest = stack.method_7972();
        for (int i = 0; i < slots.length && !rest.method_7960(); i++) {
            if (slots[i].method_7960()) {
                slots[i] = rest.method_7972();
                rest.method_7939(0);
            } else if (slots[i].method_31574(rest.method_7909())) {
                int move = Math.min(rest.method_7947(), slots[i].method_7914() - slots[i].method_7947());
                slots[i].method_7933(move);
                rest.method_7934(move);
            }
        }
        return rest;
    }
}
