/*
 * Prints a series of scenes that exercise the mod. It starts Knot with the side named by the first
 * argument, or CLIENT when there is none, and returns at once when Knot.isDatagen() is true.
 * Otherwise it prints, in order: the profession each villager type ends with; the first-buy stacks
 * of butcher offers after two refills; the item entities left each time wheat is broken; and a
 * swamp villager holding nether wart as it farms, fills a chest, changes its goal count and
 * answers a player holding emeralds over counted world ticks. Helper methods build villagers, fill
 * the butcher trade table and place swamp villagers.
 */
package example;

import io.neb.villagers_reimagined.mixin.MobEntityAccessor;
import net.fabricmc.api.EnvType;
import net.fabricmc.loader.Knot;
import net.minecraft.class_1299;
import net.minecraft.class_1268;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_3852;
import net.minecraft.class_3854;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.IntStream;

/** The game's part of the example: starts the stand-in loader, then plays short scenes in a stand-in world. */
public class Example {
    public static void main(String[] args) throws Exception {
        Knot.start(EnvType.valueOf(args.length > 0 ? args[0] : "CLIENT"));
        if (Knot.isDatagen()) return;
        class_1937 world = new class_1937(false);

        System.out.println("-- Biome professions");
        professions(world, class_3854.field_17071, class_3852.field_17060, class_3852.field_17061);
        professions(world, class_3854.field_17072, class_3852.field_17055, class_3852.field_17058);
        professions(world, class_3854.field_17073, class_3852.field_17054, class_3852.field_17053);
        professions(world, class_3854.field_17074, class_3852.field_17063, class_3852.field_17061);
        professions(world, class_3854.field_17076, class_3852.field_17064, class_3852.field_17060);
        professions(world, class_3854.field_17077, class_3852.field_17053, class_3852.field_17052);
        professions(world, class_3854.field_17075, class_3852.field_17055, class_3852.field_17059);

        System.out.println("-- Cheaper new trades (emeralds asked by each offer)");
        butcherTrades();
        for (class_3854 type : List.of(class_3854.field_17074, class_3854.field_17075, class_3854.field_17073)) {
            class_1646 villager = villager(world, type, class_3852.field_17053);
            for (String fill : List.of("first", "second")) {
                villager.method_7237();
                System.out.println(type + " butcher after a " + fill + " fill: " + villager.method_8264().stream().map(class_1914::method_8246).toList());
            }
        }

        System.out.println("-- Jungle bonus harvest (item entities each break left)");
        for (class_3854 type : List.of(class_3854.field_17072, class_3854.field_17073)) {
            class_1937 field = new class_1937(false);
            class_1646 villager = villager(field, type, class_3852.field_17051);
            villager.method_6051().setSeed(1);
            for (int x = 0; x < 5; x++) {
                class_2338 pos = new class_2338(x, 64, 0);
                int age = x < 4 ? 7 : 3;
                field.method_8501(pos, new class_2680(class_2246.field_10293, age));
                int before = field.entities.size();
                field.method_8651(pos, true, villager);
                System.out.println(type + " villager breaks wheat of age " + age + ": " + field.entities.subList(before, field.entities.size()));
            }
        }

        System.out.println("-- Swamp nether wart farming");
        class_1937 farm = new class_1937(false);
        class_1646 farmer = swampVillager(farm, 5);
        class_2338 ripe = new class_2338(3, 63, 0), bare = new class_2338(3, 63, 3);
        farm.method_8501(ripe, class_2246.field_10114.method_9564());
        farm.method_8501(ripe.method_10084(), new class_2680(class_2246.field_9974, 3));
        farm.method_8501(bare, class_2246.field_10114.method_9564());
        System.out.println("before: " + farm.method_8320(ripe.method_10084()) + " and " + farm.method_8320(bare.method_10084()) + " on the soul sand, 5 wart held");
        for (int tick = 0; tick < 200; tick++) farm.tick();
        System.out.println("after 200 ticks: " + farm.method_8320(ripe.method_10084()) + " and " + farm.method_8320(bare.method_10084())
                + " on the soul sand, " + farmer.method_35199().method_18861(class_1802.field_8790) + " wart held");

        class_1937 store = new class_1937(false);
        class_1646 keeper = swampVillager(store, 150);
        store.method_8501(new class_2338(6, 63, 0), class_2246.field_10114.method_9564());
        store.method_8501(new class_2338(1, 64, 0), class_2246.field_10034.method_9564());
        class_2595 chest = (class_2595) store.method_8321(new class_2338(1, 64, 0));
        for (int tick = 0; tick < 20; tick++) store.tick();
        System.out.println("150 wart held beside a chest, after 20 ticks: the chest holds "
                + IntStream.range(0, chest.method_5439()).mapToObj(chest::method_5438).filter(stack -> !stack.method_7960()).toList()
                + ", the villager " + keeper.method_35199().method_18861(class_1802.field_8790));
        System.out.print("goals of the swamp villager: " + ((MobEntityAccessor) keeper).getGoalSelector().goals.size());
        keeper.method_7195(keeper.method_7231().method_16921(class_3852.field_17060));
        store.tick();
        System.out.println(", after it becomes a librarian: " + ((MobEntityAccessor) keeper).getGoalSelector().goals.size());

        System.out.println("-- Swamp emerald hand-out and gathering");
        class_1937 market = new class_1937(false);
        class_1646 giver = swampVillager(market, 85);
        class_1657 player = new class_1657(market);
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8687, 2));
        for (int use = 1; use <= 2; use++) {
            int held = giver.method_35199().method_18861(class_1802.field_8790), before = market.entities.size();
            System.out.println("use " + use + " with " + held + " wart held: " + giver.method_5992(player, class_1268.field_5808) + ", dropped "
                    + market.entities.subList(before, market.entities.size()) + ", sounds " + market.sounds + ", the player holds " + player.method_5998(class_1268.field_5808));
            market.sounds.clear();
        }
        for (int tick = 1; tick <= 200; tick++) {
            market.tick();
            if (tick >= 199) System.out.println("after " + tick + " ticks the villager holds " + giver.method_35199().method_18861(class_1802.field_8790) + " wart");
        }
    }

    /** Fills the butcher's trade table: offers of 1, 2, 3 and 5 emeralds, and one of 20 wheat. */
    public static void butcherTrades() {
        List<Supplier<class_1914>> trades = new ArrayList<>();
        for (int cost : new int[] {1, 2, 3, 5}) {
            trades.add(() -> new class_1914(new class_1799(class_1802.field_8687, cost), new class_1799(class_1802.field_8790, 1)));
        }
        trades.add(() -> new class_1914(new class_1799(class_2246.field_10293.method_8389(), 20), new class_1799(class_1802.field_8687, 1)));
        class_1646.TRADES.put(class_3852.field_17053, trades);
    }

    /** An unemployed swamp villager at (0.5, 64, 0.5), holding some wart, in the world. */
    public static class_1646 swampVillager(class_1937 world, int wart) {
        class_1646 villager = villager(world, class_3854.field_17076, class_3852.field_17051);
        villager.method_5814(0.5, 64, 0.5);
        villager.method_35199().method_5491(new class_1799(class_1802.field_8790, wart));
        world.method_8649(villager);
        return villager;
    }

    public static class_1646 villager(class_1937 world, class_3854 type, class_3852 profession) {
        class_1646 villager = new class_1646(class_1299.field_6077, world, type);
        villager.method_7195(villager.method_7231().method_16921(profession));
        return villager;
    }

    private static void professions(class_1937 world, class_3854 type, class_3852... professions) {
        for (class_3852 profession : professions) {
            class_1646 villager = villager(world, type, profession);
            System.out.println(type + " villager given " + profession + ": ends " + villager.method_7231().method_16924());
        }
    }
}
