package net.minecraft;

/** Stand-in for Minecraft's TradeOffer: what the villager asks and what it gives. */
public class class_1914 {
    private final class_1799 firstBuy;
    private final class_1799 sell;

    public class_1914(class_1799 firstBuy, class_1799 sell) {
        this.firstBuy = firstBuy;
        this.sell = sell;
    }

    public class_1799 method_8246() { return firstBuy; }
}
