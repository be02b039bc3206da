/*
 * Checks the swamp villager's nether wart farming only by ticking the world. The goal must be
 * present while the villager keeps profession field_17051 and come back as a new instance after
 * the profession is lost and regained. Ripe wart must be harvested and bare soul sand planted.
 * Wart above 64 must go into a nearby chest under the conditions afterTwentyTicks sets up, and a
 * villager holding no wart must not move.
 */
package io.neb.villagers_reimagined;

import io.neb.villagers_reimagined.mixin.MobEntityAccessor;
import io.neb.villagers_reimagined.villager.swamp.SwampFarmNetherWartGoal;
import net.minecraft.class_1352;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_3852;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.stream.IntStream;

import static example.Example.swampVillager;
import static org.junit.jupiter.api.Assertions.*;

class SwampFarmTest {
    private static final class_2338 CHEST = new class_2338(1, 64, 0);
    private final class_1937 world = new class_1937(false);

    /**
     * Counts wart in the villager's own inventory. SwampHandOutTest reuses this helper.
     */
    static int wart(class_1646 villager) { return villager.method_35199().method_18861(class_1802.field_8790); }

    private void ticks(int count) {
        for (int tick = 0; tick < count; tick++) world.tick();
    }

    @Test
    void goalComesAndGoesWithEligibility() {
        class_1646 villager = swampVillager(world, 0);
        // The same list object is checked after each later tick, so the test depends on the
        // selector changing it in place.
        List<class_1352> goals = ((MobEntityAccessor) villager).getGoalSelector().goals;
        ticks(2);
        class_1352 first = goals.get(0);
        assertInstanceOf(SwampFarmNetherWartGoal.class, first);
        assertEquals(1, goals.size());
        villager.method_7195(villager.method_7231().method_16921(class_3852.field_17060));
        ticks(1);
        assertEquals(List.of(), goals);
        villager.method_7195(villager.method_7231().method_16921(class_3852.field_17051));
        ticks(1);
        assertEquals(1, goals.size());
        // A different instance shows the goal is built anew, not the removed one put back.
        assertNotSame(first, goals.get(0));
    }

    @Test
    void ticksHarvestTheMatureWartAndPlantOnEmptySoulSand() {
        swampVillager(world, 5);
        class_2338 ripe = new class_2338(3, 63, 0), bare = new class_2338(3, 63, 3);
        for (class_2338 pos : List.of(ripe, bare)) world.method_8501(pos, class_2246.field_10114.method_9564());
        // Ripe spot at age 3. After 200 ticks both spots must hold age 0, so the ripe wart was
        // broken and replanted and the bare sand was planted using the 5 wart held.
        world.method_8501(ripe.method_10084(), new class_2680(class_2246.field_9974, 3));
        ticks(200);
        assertEquals(new class_2680(class_2246.field_9974, 0), world.method_8320(ripe.method_10084()));
        assertEquals(new class_2680(class_2246.field_9974, 0), world.method_8320(bare.method_10084()));
    }

    /** Wart in the chest and with the villager after 20 ticks; the villager walks towards soul sand further off. */
    private static List<Integer> afterTwentyTicks(int held, boolean blocked, int fullSlots) {
        // A new test instance gives each scene its own world.
        SwampFarmTest scene = new SwampFarmTest();
        class_1646 villager = swampVillager(scene.world, held);
        scene.world.method_8501(new class_2338(6, 63, 0), class_2246.field_10114.method_9564());
        scene.world.method_8501(CHEST, class_2246.field_10034.method_9564());
        // Placing field_10340 directly above the chest is the blocked case.
        if (blocked) scene.world.method_8501(CHEST.method_10084(), class_2246.field_10340.method_9564());
        class_2595 chest = (class_2595) scene.world.method_8321(CHEST);
        // Each filled slot holds 64 of field_8687, so only the slots left empty can take wart.
        for (int slot = 0; slot < fullSlots; slot++) chest.method_5447(slot, new class_1799(class_1802.field_8687, 64));
        scene.ticks(20);
        // Sums wart over every chest slot and pairs it with what the villager still holds.
        return List.of(IntStream.range(0, chest.method_5439()).mapToObj(chest::method_5438).filter(stack -> stack.method_31574(class_1802.field_8790))
                .mapToInt(class_1799::method_7947).sum(), wart(villager));
    }

    @Test
    void surplusAboveSixtyFourGoesIntoTheChest() {
        // With 150 held, the 86 above 64 go in and the villager keeps exactly 64.
        assertEquals(List.of(86, 64), afterTwentyTicks(150, false, 0));
    }

    @Test
    void depositNeedsA128StackASightOfTheChestAndKeepsWhatDoesNotFit() {
        // With 127 held, below 128, nothing moves.
        assertEquals(List.of(0, 127), afterTwentyTicks(127, false, 0));
        // With the chest blocked, all 150 stay.
        assertEquals(List.of(0, 150), afterTwentyTicks(150, true, 0));
        // With 26 slots full the chest takes only 64 of the 86 surplus, so 150 - 64 = 86 stay with
        // the villager.
        assertEquals(List.of(64, 86), afterTwentyTicks(150, false, 26));
    }

    @Test
    void villagerWithoutWartDoesNotTargetEmptySoulSand() {
        class_1646 villager = swampVillager(world, 0);
        world.method_8501(new class_2338(3, 63, 0), class_2246.field_10114.method_9564());
        ticks(40);
        // Still at swampVillager's spawn point after 40 ticks, so it never headed for the soul
        // sand at (3, 63, 0).
        assertEquals(new class_243(0.5, 64, 0.5), villager.method_19538());
    }
}
