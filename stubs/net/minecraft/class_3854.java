/*
 * Unlike Minecraft, these seven types sit in no game registry here.
 */
package net.minecraft;

/** Stand-in for Minecraft's VillagerType: the biome types the mod names. */
public record class_3854(String name) {
    public static final class_3854 field_17071 = new class_3854("desert");
    public static final class_3854 field_17072 = new class_3854("jungle");
    public static final class_3854 field_17073 = new class_3854("plains");
    public static final class_3854 field_17074 = new class_3854("savanna");
    public static final class_3854 field_17075 = new class_3854("snow");
    public static final class_3854 field_17076 = new class_3854("swamp");
    public static final class_3854 field_17077 = new class_3854("taiga");

    @Override
    public String toString() { return name; }
}
