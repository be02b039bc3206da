/*
 * Records make same-named types equal, unlike the game's identity-compared types.
 */
package net.minecraft;

/** Stand-in for Minecraft's EntityType: a name. */
public record class_1299<T extends class_1297>(String name) {
    public static final class_1299<class_1646> field_6077 = new class_1299<>("villager");
    public static final class_1299<class_1657> field_6097 = new class_1299<>("player");
    public static final class_1299<class_1542> field_6052 = new class_1299<>("item");
}
