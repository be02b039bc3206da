/*
 * Keeps a merchant's offers in a plain list that starts empty and that this stub never fills
 * itself.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's MerchantEntity: its offer list. */
public abstract class class_3988 extends class_1308 {
    private final List<class_1914> offers = new ArrayList<>();

    public class_3988(class_1299<? extends class_3988> type, class_1937 world) {
        super(type, world);
    }

    public List<class_1914> method_8264() { return offers; }

    public abstract void method_7237();
}
