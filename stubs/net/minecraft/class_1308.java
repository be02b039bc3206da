package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

/** Stand-in for Minecraft's MobEntity: goals, navigation and pathfinding penalties. */
public class class_1308 extends class_1297 {
    protected final class_1355 field_6201 = new class_1355();
    private final class_1408 navigation = new class_1408(this);
    private final Map<class_7, Float> penalties = new EnumMap<>(class_7.class);

    public class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Penalties are only stored here, because this navigation walks in a straight line and never
     * reads them, unlike the game's pathfinding.
     */
    public void method_5941(class_7 type, float penalty) { penalties.put(type, penalty); }

    public class_1408 method_5942() { return navigation; }

    public class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    public boolean method_20820(class_1799 stack) { return false; }

    @Override
    public void method_5773() {
        super.method_5773();
        field_6201.tick();
        navigation.tick();
    }
}
