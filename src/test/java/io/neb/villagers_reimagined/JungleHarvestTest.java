/*
 * Checks the extra wheat a jungle villager gets when it breaks a mature crop. breakBlock places
 * one block, empties the world's entity list, breaks the block with the given breaker and reports
 * each item entity left behind. The first test predicts which breaks give a bonus by drawing from
 * a second Random seeded like the villager's. The second test checks that only a field_17072
 * villager breaking field_10293 at age 7 gets one.
 */
package io.neb.villagers_reimagined;

import example.Example;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1646;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_243;
import net.minecraft.class_3852;
import net.minecraft.class_3854;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Random;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class JungleHarvestTest {
    /** A seed whose first float is below 0.5, so a first mature break by a jungle villager gets the bonus. */
    private static final long SEED = 4096;
    private final class_1937 world = new class_1937(false);

    /** Breaks a block of the given age at (x, 64, 3) and returns the stacks it left as "count item at pos". */
    private List<String> breakBlock(class_2248 block, int age, class_1297 breaker, int x) {
        class_2338 pos = new class_2338(x, 64, 3);
        world.method_8501(pos, new class_2680(block, age));
        // Clearing first means the returned list holds only this break's drops.
        world.entities.clear();
        assertTrue(world.method_8651(pos, true, breaker));
        return world.entities.stream().map(entity -> ((class_1542) entity).method_6983() + " at " + entity.method_19538()).toList();
    }

    @Test
    void jungleVillagerGetsThreeMoreAtTheCentreOnHalfOfItsMatureBreaks() {
        class_1646 villager = Example.villager(world, class_3854.field_17072, class_3852.field_17051);
        // Both randoms start from SEED, so expected.nextFloat() predicts each roll only if every
        // mature break draws exactly one float from the villager's random.
        villager.method_6051().setSeed(SEED);
        Random expected = new Random(SEED);
        int bonuses = 0;
        for (int x = 0; x < 10; x++) {
            String drop = "1 wheat at " + new class_243(x + 0.5, 64.5, 3.5);
            if (expected.nextFloat() < 0.5f) {
                bonuses++;
                // The bonus stack of 3 comes first, before the normal drop, and both sit at the
                // block centre.
                assertEquals(List.of("3 wheat at " + new class_243(x + 0.5, 64.5, 3.5), drop), breakBlock(class_2246.field_10293, 7, villager, x));
                assertEquals(10, ((class_1542) world.entities.get(0)).pickupDelay);
            } else {
                assertEquals(List.of(drop), breakBlock(class_2246.field_10293, 7, villager, x));
            }
        }
        // Fails for a seed that gives a bonus on all ten breaks or on none, since either would
        // leave one branch untested.
        assertTrue(bonuses > 0 && bonuses < 10);
    }

    @Test
    void noBonusForUnripeCropsOtherBlocksOtherBreakersOrOtherTypes() {
        class_1646 jungle = Example.villager(world, class_3854.field_17072, class_3852.field_17051);
        jungle.method_6051().setSeed(SEED);
        class_1646 plains = Example.villager(world, class_3854.field_17073, class_3852.field_17051);
        plains.method_6051().setSeed(SEED);
        assertEquals(1, breakBlock(class_2246.field_10293, 6, jungle, 0).size());
        assertEquals(1, breakBlock(class_2246.field_10340, 0, jungle, 1).size());
        assertEquals(1, breakBlock(class_2246.field_10293, 7, null, 2).size());
        assertEquals(1, breakBlock(class_2246.field_10293, 7, plains, 3).size());
        // This break still expects the bonus, which holds only if the unripe and non-crop breaks
        // before it drew nothing from the villager's random. SEED's first float is the one below
        // 0.5.
        assertEquals(2, breakBlock(class_2246.field_10293, 7, jungle, 4).size());
    }
}
