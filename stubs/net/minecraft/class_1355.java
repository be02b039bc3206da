package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's GoalSelector: goals with their priorities. */
public class class_1355 {
    public final List<class_1352> goals = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) { goals.add(goal); }

    public void method_6280(class_1352 goal) { goals.remove(goal); }
}
