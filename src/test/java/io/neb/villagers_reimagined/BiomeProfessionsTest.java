/*
 * Checks the per-type profession bans. For every class_3854 key in BANNED and every profession in
 * ALL, a villager built through Example.villager must report field_17051 when that profession is
 * listed for the type, and the same profession otherwise. The second test builds the first banned
 * profession of each type in a client world (class_1937 built with true) and expects it kept. Each
 * check uses a fresh villager and reads the result back through take.
 */
package io.neb.villagers_reimagined;

import example.Example;
import net.minecraft.class_1937;
import net.minecraft.class_3852;
import net.minecraft.class_3854;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static net.minecraft.class_3852.*;
import static org.junit.jupiter.api.Assertions.assertSame;

class BiomeProfessionsTest {
    /**
     * Ten professions are tried against every type. field_17051 is not among them, so a kept
     * profession can never be mistaken for a reverted one.
     */
    private static final List<class_3852> ALL = List.of(field_17052, field_17053, field_17054, field_17055, field_17058,
            field_17059, field_17060, field_17061, field_17063, field_17064);
    private static final Map<class_3854, List<class_3852>> BANNED = Map.of(
            class_3854.field_17071, List.of(field_17052, field_17053, field_17055, field_17058, field_17059, field_17060, field_17063, field_17064),
            class_3854.field_17072, List.of(field_17052, field_17053, field_17054, field_17055, field_17059, field_17060, field_17061, field_17063, field_17064),
            class_3854.field_17073, List.of(field_17052, field_17054, field_17055, field_17058, field_17060, field_17061, field_17064),
            class_3854.field_17074, List.of(field_17052, field_17055, field_17059, field_17060, field_17063, field_17064),
            class_3854.field_17076, List.of(field_17052, field_17053, field_17054, field_17058, field_17059, field_17061, field_17063, field_17064),
            class_3854.field_17077, List.of(field_17053, field_17054, field_17055, field_17058, field_17059, field_17060, field_17061, field_17063),
            class_3854.field_17075, List.of(field_17054, field_17055, field_17058, field_17060, field_17061, field_17063));

    private static class_3852 take(class_1937 world, class_3854 type, class_3852 profession) {
        return Example.villager(world, type, profession).method_7231().method_16924();
    }

    @Test
    void eachBiomeRevertsItsBannedProfessionsAndKeepsTheOthers() {
        BANNED.forEach((type, banned) -> {
            for (class_3852 profession : ALL) {
                // For example, with field_17074, field_17053 is not in its list and must come back
                // unchanged, while field_17052 is listed and must come back as field_17051.
                assertSame(banned.contains(profession) ? field_17051 : profession, take(new class_1937(false), type, profession), type + " " + profession);
            }
        });
    }

    @Test
    void nothingIsRewrittenInAClientWorld() {
        BANNED.forEach((type, banned) -> assertSame(banned.get(0), take(new class_1937(true), type, banned.get(0)), type.toString()));
    }
}
