package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for Minecraft's GoalSelector: runs its goals in the order they were added. */
public class class_1355 {
    public final List<class_1352> goals = new ArrayList<>();
    private final Set<class_1352> running = new HashSet<>();

    public void method_6277(int priority, class_1352 goal) { goals.add(goal); }

    public void method_6280(class_1352 goal) {
        if (running.remove(goal)) goal.method_6270();
        goals.remove(goal);
    }

    /** Stops the running goals that should not continue, starts those that can, and ticks the running ones. */
    public void tick() {
        for (class_1352 goal : goals) {
            if (running.contains(goal) && !goal.method_6266()) {
                running.remove(goal);
                goal.method_6270();
            } else if (!running.contains(goal) && goal.method_6264()) {
                running.add(goal);
                goal.method_6269();
            }
            if (running.contains(goal)) goal.method_6268();
        }
    }
}
