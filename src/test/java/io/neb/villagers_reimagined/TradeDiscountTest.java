/*
 * Checks that butchers of type field_17074 or field_17075 in a server world have new emerald
 * offers above 2 cut by 2. The test fills offers twice from the table Example.butcherTrades
 * installs and reads the first-stack counts. Prices 3 and 5 become 1 and 3, while 1, 2 and the 20
 * wheat stay. Other types and client worlds keep the table's prices.
 */
package io.neb.villagers_reimagined;

import example.Example;
import net.minecraft.class_1646;
import net.minecraft.class_1937;
import net.minecraft.class_3852;
import net.minecraft.class_3854;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class TradeDiscountTest {
    /** Emerald prices 1, 2, 3 and 5, then 20 wheat, after a first and a second fill, each offer cut at most once. */
    private static final List<Integer> CUT = List.of(1, 2, 1, 3, 20, 1, 2, 1, 3, 20);
    private static final List<Integer> UNCUT = List.of(1, 2, 3, 5, 20, 1, 2, 3, 5, 20);

    @BeforeAll
    static void tradeTable() {
        // Installs the table once before any test, since every butcher here takes its offers from
        // it.
        Example.butcherTrades();
    }

    private static List<Integer> pricesAfterTwoFills(class_1937 world, class_3854 type) {
        class_1646 villager = Example.villager(world, type, class_3852.field_17053);
        // Each method_7237 call appends the five table offers. Reading the first five again after
        // the second fill shows they were not cut twice.
        villager.method_7237();
        villager.method_7237();
        return villager.method_8264().stream().map(offer -> offer.method_8246().method_7947()).toList();
    }

    @Test
    void savannaCutsNewEmeraldOffersAboveTwoOnce() {
        assertEquals(CUT, pricesAfterTwoFills(new class_1937(false), class_3854.field_17074));
    }

    @Test
    void snowCutsNewEmeraldOffersAboveTwoOnce() {
        assertEquals(CUT, pricesAfterTwoFills(new class_1937(false), class_3854.field_17075));
    }

    @Test
    void otherTypesAndClientWorldsKeepTheirPrices() {
        assertEquals(UNCUT, pricesAfterTwoFills(new class_1937(false), class_3854.field_17073));
        assertEquals(UNCUT, pricesAfterTwoFills(new class_1937(true), class_3854.field_17074));
        assertEquals(UNCUT, pricesAfterTwoFills(new class_1937(true), class_3854.field_17075));
    }
}
