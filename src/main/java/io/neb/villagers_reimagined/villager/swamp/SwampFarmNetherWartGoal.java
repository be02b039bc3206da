/*
 * A class_1367 goal for a class_1646 that targets field_10114 blocks within range 16 (vertical 3).
 * The block above a target is either field_9974 at field_11306 value 3, or passes method_26215
 * while the villager holds field_8790. On start it erases two class_4140 memories. Each tick it
 * paths toward the target until the squared distance is at most 4.5, then harvests or plants and
 * stops itself with method_6270. While the goal runs, a villager holding 128 or more field_8790
 * also deposits all but 64 of them into a visible class_2281 block next to it, on a timer.
 */
package io.neb.villagers_reimagined.villager.swamp;

import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1367;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2421;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_4140;
import net.minecraft.class_4538;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SwampFarmNetherWartGoal extends class_1367 {
    private static final Logger LOGGER = LoggerFactory.getLogger("SwampDebug_Goal");
    private final class_1646 villager;
    /**
     * Starts at a random value below 20 and is reset to 20 after each check, so checks come 21
     * ticks apart: 20 decrementing ticks, then one checking tick.
     */
    private int chestScanTimer;

    public SwampFarmNetherWartGoal(class_1646 villager, double speed) {
        // Search range 16, vertical range 3.
        super(villager, speed, 16, 3);
        this.villager = villager;
        this.chestScanTimer = villager.method_6051().method_43048(20);
        LOGGER.info("DEBUG: SwampFarmNetherWartGoal INSTANTIATED for Entity ID {}", villager.method_5628());
    }

    @Override
    public boolean method_6264() {
        if (this.villager.field_6012 % 100 == 0) { // Log every 5 seconds to avoid spam
            LOGGER.info("DEBUG: Goal.canStart() ping for ID {}", this.villager.method_5628());
        }

        // field_6518 is counted down here; a scan runs only when it reaches zero and then it is
        // reset to 10, so at most one scan happens per 11 calls.
        if (this.field_6518 > 0) {
            this.field_6518--;
            return false;
        }
        this.field_6518 = 10;

        // Scans for a target using method_6296 below
        boolean found = this.method_6292();

        if (found) {
            LOGGER.info("DEBUG: >>> TARGET FOUND at {} <<<", this.field_6512);
            return true;
        }
        return false;
    }

    @Override
    public void method_6269() {
        LOGGER.info("DEBUG: Goal STARTED. Target: {}", this.field_6512);
        super.method_6269();
        // These memories are erased when the goal starts and are not restored when it stops.
        this.villager.method_18868().method_18875(class_4140.field_18445);
        this.villager.method_18868().method_18875(class_4140.field_18446);
    }

    @Override
    public void method_6268() {
        super.method_6268();

        // Deposit timer logic (every 20 ticks)
        if (this.chestScanTimer > 0) {
            this.chestScanTimer--;
        } else {
            tryDepositExcess();
            this.chestScanTimer = 20;
        }

        // The deposit timer above keeps running even when there is no target.
        if (this.field_6512 == null) return;

        // Distance logic
        double distSq = this.villager.method_19538().method_1028(this.field_6512.method_10263() + 0.5, this.field_6512.method_10264(), this.field_6512.method_10260() + 0.5);

        // A path is requested only when method_23966 is false and the villager is out of range,
        // using the superclass speed field_6514.
        if (!this.villager.method_5942().method_23966() && distSq > 4.5) {
            this.villager.method_5942().method_6337(this.field_6512.method_10263() + 0.5, this.field_6512.method_10264(), this.field_6512.method_10260() + 0.5, this.field_6514);
        }

        // Once in range, the farming action is tried every tick until it succeeds and stops the
        // goal.
        if (distSq <= 4.5) {
            performFarmingAction();
        }
    }

    private void tryDepositExcess() {
        int count = villager.method_35199().method_18861(class_1802.field_8790);
        // The trigger is 128, but depositToChest keeps 64: holding 130 offers 66 to the container.
        if (count < 128) return;

        class_2338 pos = villager.method_24515();
        class_1937 world = villager.method_37908();
        // Walks the 27 positions of the 3x3x3 cube around the villager; the first class_2281 block
        // in line of sight is used, and the method returns even if nothing fit.
        for (class_2338 checkPos : class_2338.method_10097(pos.method_10069(-1, -1, -1), pos.method_10069(1, 1, 1))) {
            if (world.method_8320(checkPos).method_26204() instanceof class_2281) {
                class_243 eyePos = villager.method_33571();
                class_243 chestCenter = new class_243(checkPos.method_10263() + 0.5, checkPos.method_10264() + 0.5, checkPos.method_10260() + 0.5);
                class_3965 hit = world.method_17742(new class_3959(eyePos, chestCenter, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, villager));
                // The line counts as clear if the ray hits nothing (field_1333) or hits this same
                // position, so any other block in between rejects the container.
                if (hit.method_17783() == class_239.class_240.field_1333 || hit.method_17777().equals(checkPos)) {
                    depositToChest(world, checkPos, count);
                    return;
                }
            }
        }
    }

    private void depositToChest(class_1937 world, class_2338 chestPos, int currentCount) {
        // Only block entities that implement class_1263 receive items; otherwise nothing changes.
        if (world.method_8321(chestPos) instanceof class_1263 chestInv) {
            int toKeep = 64;
            int toDeposit = currentCount - toKeep;
            if (toDeposit <= 0) return;
            class_1799 stackToDeposit = new class_1799(class_1802.field_8790, toDeposit);
            class_1799 remaining = addItemToInventory(chestInv, stackToDeposit);
            // Only what fit is taken from the villager: if 66 are offered and 40 fit, 40 are
            // removed and 26 stay.
            int depositedAmount = toDeposit - remaining.method_7947();
            if (depositedAmount > 0) {
                villager.method_35199().method_20631(class_1802.field_8790, depositedAmount);
                villager.method_6104(class_1268.field_5808);
            }
        }
    }

    /**
     * Fills matching slots first, then empty slots, each up to the same limits. Returns the
     * leftover, or field_8037 when everything was placed.
     */
    private class_1799 addItemToInventory(class_1263 inventory, class_1799 stack) {
        class_1799 itemStack = stack.method_7972();
        for (int i = 0; i < inventory.method_5439(); ++i) {
            if (inventory.method_5438(i).method_31574(itemStack.method_7909())) {
                class_1799 slotStack = inventory.method_5438(i);
                // Room per slot is the lower of method_5444 and method_7914 minus the current
                // count: with both at 64 and 50 in the slot, 14 fit.
                int available = Math.min(inventory.method_5444(), slotStack.method_7914()) - slotStack.method_7947();
                int move = Math.min(available, itemStack.method_7947());
                if (move > 0) {
                    slotStack.method_7933(move);
                    // method_5431 is called after every slot change.
                    inventory.method_5431();
                    itemStack.method_7934(move);
                    if (itemStack.method_7960()) return class_1799.field_8037;
                }
            }
        }
        if (!itemStack.method_7960()) {
            for (int i = 0; i < inventory.method_5439(); ++i) {
                if (inventory.method_5438(i).method_7960()) {
                    class_1799 placed = itemStack.method_7972();
                    // Empty slots get a new stack capped at the same limit: with 66 left and a
                    // limit of 64, one slot gets 64 and the next gets 2.
                    placed.method_7939(Math.min(placed.method_7947(), Math.min(inventory.method_5444(), placed.method_7914())));
                    inventory.method_5447(i, placed);
                    itemStack.method_7934(placed.method_7947());
                    if (itemStack.method_7960()) return class_1799.field_8037;
                }
            }
        }
        // When every slot is full, the part that did not fit is returned.
        return itemStack;
    }

    private void performFarmingAction() {
        class_1937 world = this.villager.method_37908();
        class_2338 cropPos = this.field_6512.method_10084();
        class_2680 cropState = world.method_8320(cropPos);
        class_2680 groundState = world.method_8320(this.field_6512);

        // After a harvest the goal stops, so the emptied spot is replanted only after a later scan
        // selects it again.
        if (cropState.method_27852(class_2246.field_9974) && cropState.method_11654(class_2421.field_11306) == 3) {
            LOGGER.info("DEBUG: Harvesting Nether Wart!");
            world.method_8651(cropPos, true, this.villager);
            this.villager.method_6104(class_1268.field_5808);
            this.method_6270();
            return;
        }

        // Without field_8790 in the inventory, neither branch acts and the goal is not stopped
        // here.
        if (cropState.method_26215() && groundState.method_27852(class_2246.field_10114)) {
            if (villager.method_35199().method_43256(stack -> stack.method_31574(class_1802.field_8790))) {
                LOGGER.info("DEBUG: Planting Nether Wart.");
                world.method_8501(cropPos, class_2246.field_9974.method_9564());
                world.method_8396(null, cropPos, class_3417.field_17611, class_3419.field_15245, 1.0f, 1.0f);
                // Exactly one item is removed for each planting.
                villager.method_35199().method_20631(class_1802.field_8790, 1);
                villager.method_6104(class_1268.field_5808);
                this.method_6270();
            }
        }
    }

    @Override
    protected boolean method_6296(class_4538 world, class_2338 pos) {
        class_2680 ground = world.method_8320(pos);
        class_2680 above = world.method_8320(pos.method_10084());

        // 1. Harvestable?
        if (ground.method_27852(class_2246.field_10114) && above.method_27852(class_2246.field_9974) && above.method_11654(class_2421.field_11306) == 3) {
            return true;
        }

        // 2. Plantable & Has Seeds?
        if (ground.method_27852(class_2246.field_10114) && above.method_26215()) {
            boolean hasSeeds = this.villager.method_35199().method_43256(stack -> stack.method_31574(class_1802.field_8790));
            if (hasSeeds) return true;
        }

        return false;
    }
}
