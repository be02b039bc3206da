package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Fabric API's FabricDataGenerator: the packs an entrypoint creates, which hold no providers. */
public class FabricDataGenerator {
    public final List<Pack> packs = new ArrayList<>();

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    /** Runs the packs' providers; a pack here can hold none, so nothing is written. */
    public String run() {
        return "datagen: " + packs.size() + " pack(s), 0 providers, nothing written";
    }

    public static class Pack {
    }
}
