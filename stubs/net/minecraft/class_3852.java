/*
 * Unlike Minecraft, this stub lacks the farmer, fisherman, nitwit and weaponsmith professions and
 * any registry.
 */
package net.minecraft;

/** Stand-in for Minecraft's VillagerProfession: the professions the mod names. */
public record class_3852(String name) {
    public static final class_3852 field_17051 = new class_3852("none");
    public static final class_3852 field_17052 = new class_3852("armorer");
    public static final class_3852 field_17053 = new class_3852("butcher");
    public static final class_3852 field_17054 = new class_3852("cartographer");
    public static final class_3852 field_17055 = new class_3852("cleric");
    public static final class_3852 field_17058 = new class_3852("fletcher");
    public static final class_3852 field_17059 = new class_3852("leatherworker");
    public static final class_3852 field_17060 = new class_3852("librarian");
    public static final class_3852 field_17061 = new class_3852("mason");
    public static final class_3852 field_17063 = new class_3852("shepherd");
    public static final class_3852 field_17064 = new class_3852("toolsmith");

    @Override
    public String toString() { return name; }
}
