package net.minecraft;

/** Stand-in for Minecraft's SoundEvents: the sounds the mod plays. */
public class class_3417 {
    public static final class_3414 field_14815 = new class_3414("entity.villager.yes");
    public static final class_3414 field_15008 = new class_3414("entity.villager.no");
    public static final class_3414 field_17611 = new class_3414("item.nether_wart.plant");
}
