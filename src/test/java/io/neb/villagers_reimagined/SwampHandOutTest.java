/*
 * Checks what a swamp villager does when a player uses it holding a field_8687 stack in the main
 * hand. If the villager holds more than 20 wart, everything above 20 drops as item entities in
 * stacks of at most 64, one sound plays and the player loses one field_8687 unless in creative
 * mode. With 20 or fewer, a different sound plays and nothing drops. After a hand-out the villager
 * refuses wart for 200 ticks. Client worlds answer field_5812 without dropping, while other
 * villagers and other held items return field_5811.
 */
package io.neb.villagers_reimagined;

import example.Example;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3852;
import net.minecraft.class_3854;
import org.junit.jupiter.api.Test;

import java.util.List;

import static example.Example.swampVillager;
import static io.neb.villagers_reimagined.SwampFarmTest.wart;
import static org.junit.jupiter.api.Assertions.*;

class SwampHandOutTest {
    private final class_1937 world = new class_1937(false);
    private final class_1657 player = new class_1657(world);

    /** The player uses the villager with the stack in its main hand. */
    private static class_1269 use(class_1646 villager, class_1657 player, class_1799 held) {
        // The held stack replaces whatever the main hand had, so each use starts from the count
        // given.
        player.method_6122(class_1268.field_5808, held);
        return villager.method_5992(player, class_1268.field_5808);
    }

    private static List<String> dropped(class_1937 world) {
        // Villagers added by swampVillager also sit in world.entities, so only class_1542 entities
        // count as drops.
        return world.entities.stream().filter(entity -> entity instanceof class_1542).map(entity -> ((class_1542) entity).method_6983().toString()).toList();
    }

    @Test
    void anEmeraldGetsAllWartAboveTwentyInStacksOfAtMost64() {
        class_1646 villager = swampVillager(world, 85);
        assertEquals(class_1269.field_21466, use(villager, player, new class_1799(class_1802.field_8687, 2)));
        // 85 held leaves 65 above 20, split into one stack of 64 and one of 1.
        assertEquals(List.of("64 nether_wart", "1 nether_wart"), dropped(world));
        assertEquals(20, wart(villager));
        assertEquals(1, player.method_5998(class_1268.field_5808).method_7947());
        assertEquals(List.of(class_3417.field_14815), world.sounds);
        // field_6252 must be set after a successful hand-out.
        assertTrue(player.field_6252);
    }

    @Test
    void gatheringWartWaitsOutThe200TickCooldown() {
        class_1646 villager = swampVillager(world, 85);
        use(villager, player, new class_1799(class_1802.field_8687, 1));
        class_1799 wart = new class_1799(class_1802.field_8790, 1);
        for (int tick = 0; tick < 199; tick++) world.tick();
        // Still refused after 199 ticks, and the count stays at 20.
        assertFalse(villager.method_20820(wart));
        assertEquals(20, wart(villager));
        world.tick();
        assertTrue(villager.method_20820(wart));
        // After the 200th tick it is accepted and the villager is back at 85, that is 20 plus the
        // 65 it handed out.
        assertEquals(85, wart(villager));
        // field_8687 is refused even once the cooldown is over.
        assertFalse(villager.method_20820(new class_1799(class_1802.field_8687, 1)));
    }

    @Test
    void twentyOrFewerHeldCreativePlayersAndClientWorlds() {
        class_1646 poor = swampVillager(world, 20);
        assertEquals(class_1269.field_21466, use(poor, player, new class_1799(class_1802.field_8687, 2)));
        assertEquals(List.of(), dropped(world));
        assertEquals(List.of(class_3417.field_15008), world.sounds);
        // Nothing was handed out, so the player keeps both.
        assertEquals(2, player.method_5998(class_1268.field_5808).method_7947());

        player.method_31549().field_7477 = true;
        assertEquals(class_1269.field_21466, use(swampVillager(world, 85), player, new class_1799(class_1802.field_8687, 2)));
        // A creative player still gets the 2 drop stacks but keeps both field_8687.
        assertEquals(2, dropped(world).size());
        assertEquals(2, player.method_5998(class_1268.field_5808).method_7947());

        class_1937 client = new class_1937(true);
        class_1657 clientPlayer = new class_1657(client);
        class_1646 shown = swampVillager(client, 85);
        // In a client world the use answers field_5812 and sets field_6252, but nothing drops and
        // the villager keeps its 85.
        assertEquals(class_1269.field_5812, use(shown, clientPlayer, new class_1799(class_1802.field_8687, 2)));
        assertEquals(List.of(), dropped(client));
        assertEquals(85, wart(shown));
        assertTrue(clientPlayer.field_6252);
    }

    @Test
    void otherVillagersAndOtherHandsGoOnToTheVillagersOwnInteraction() {
        class_1646 librarian = Example.villager(world, class_3854.field_17076, class_3852.field_17060);
        class_1646 plains = Example.villager(world, class_3854.field_17073, class_3852.field_17051);
        for (class_1646 villager : List.of(librarian, plains)) {
            villager.method_35199().method_5491(new class_1799(class_1802.field_8790, 85));
            // A field_17060 villager and a field_17073 villager both answer field_5811, even
            // holding 85 wart.
            assertEquals(class_1269.field_5811, use(villager, player, new class_1799(class_1802.field_8687, 2)));
        }
        // A swamp villager approached with wart instead of field_8687 also answers field_5811.
        assertEquals(class_1269.field_5811, use(swampVillager(world, 85), player, new class_1799(class_1802.field_8790, 2)));
        assertEquals(List.of(), dropped(world));
        // The same player was used for every case above, so no use in this test set field_6252.
        assertFalse(player.field_6252);
    }
}
