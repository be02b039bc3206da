package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft's World: blocks, block entities, entities and the sounds played. */
public class class_1937 implements class_4538 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private long time;

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        if (state.method_26204() instanceof class_2281) blockEntities.put(pos, new class_2595());
        else blockEntities.remove(pos);
        return true;
    }

    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public long method_8510() { return time; }

    /** Counts the time and ticks each entity. */
    public void tick() {
        time++;
        for (class_1297 entity : List.copyOf(entities)) if (entities.contains(entity)) entity.method_5773();
    }

    /**
     * Only records the sound; the game plays it to nearby players.
     */
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public boolean method_8651(class_2338 pos, boolean drop, class_1297 breaker) {
        return method_30093(pos, drop, breaker, 512);
    }

    public boolean method_30093(class_2338 pos, boolean drop, class_1297 breaker, int maxUpdateDepth) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        method_8501(pos, class_2246.field_10124.method_9564());
        // Drops one of the block's own item, where the game uses its loot table.
        if (drop) {
            class_1542 item = new class_1542(this, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                    new class_1799(state.method_26204().method_8389(), 1));
            item.method_6988();
            method_8649(item);
        }
        return true;
    }

    /** A plain ray cast: the first non-air block on the segment, or a miss. */
    public class_3965 method_17742(class_3959 context) {
        double length = context.start().distanceTo(context.end());
        // Samples points 0.05 apart and ignores shape and fluid settings, unlike the game's
        // block-by-block trace.
        for (double t = 0; t <= length; t += 0.05) {
            class_2338 pos = class_2338.ofFloored(context.start().lerp(context.end(), t / length));
            if (!method_8320(pos).method_26215()) return new class_3965(class_239.class_240.field_1332, pos);
        }
        return new class_3965(class_239.class_240.field_1333, null);
    }
}
