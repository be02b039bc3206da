package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/** Stand-in for Minecraft's VillagerEntity: data, trades from a plain table, inventory and brain. */
public class class_1646 extends class_3988 {
    /** The trade table, per profession, that the example and tests fill as the game's data would. */
    public static final Map<class_3852, List<Supplier<class_1914>>> TRADES = new HashMap<>();
    private final class_1277 inventory = new class_1277(8);
    private final class_4095<class_1646> brain = new class_4095<>();
    private class_3850 data;

    public class_1646(class_1299<? extends class_1646> type, class_1937 world, class_3854 villagerType) {
        super(type, world);
        data = new class_3850(villagerType, class_3852.field_17051);
    }

    public class_3850 method_7231() { return data; }

    public void method_7195(class_3850 data) { this.data = data; }

    @Override
    public void method_7237() {
        for (Supplier<class_1914> trade : TRADES.getOrDefault(data.method_16924(), List.of())) method_8264().add(trade.get());
    }

    public class_1277 method_35199() { return inventory; }

    public class_4095<class_1646> method_18868() { return brain; }

    /** Ticks as a mob, then picks up the item entities it touches whose stacks method_20820 accepts. */
    @Override
    public void method_5773() {
        super.method_5773();
        for (class_1297 entity : List.copyOf(method_37908().entities)) {
            if (entity instanceof class_1542 item && item.pickupDelay == 0 && item.method_19538().distanceTo(method_19538()) < 1.5
                    && method_20820(item.method_6983())) {
                class_1799 rest = inventory.method_5491(item.method_6983());
                item.method_6983().method_7939(rest.method_7947());
                if (rest.method_7960()) method_37908().entities.remove(item);
            }
        }
    }

    // Declared here, as in the game, so that the mod's mixins can hook them.
    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) { return super.method_5992(player, hand); }

    @Override
    public boolean method_20820(class_1799 stack) { return super.method_20820(stack); }
}
