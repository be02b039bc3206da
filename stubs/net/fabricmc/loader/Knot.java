package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Fabric Loader. As a Java agent it reads the mod's fabric.mod.json from the class
 * path, starts Mixin with the configs listed there and mixes the Minecraft stand-ins as they load;
 * start then creates and calls the mod's entrypoints.
 */
public final class Knot {
    private static JsonObject mod;

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = new JsonParser().parse(reader).getAsJsonObject();
        }
        MixinBootstrap.init();
        for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = MixinService.factory.createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                String className = name.replace('/', '.');
                return name.startsWith("net/minecraft/") ? transformer.transformClassBytes(className, className, bytes) : null;
            }
        });
    }

    /** Calls "main", then on a client "client" and, in a data run, "fabric-datagen"; returns what it did. */
    public static List<String> start(EnvType env) throws ReflectiveOperationException {
        List<String> log = new ArrayList<>();
        for (ModInitializer entrypoint : Knot.<ModInitializer>create("main", log)) entrypoint.onInitialize();
        if (env == EnvType.CLIENT) {
            for (ClientModInitializer entrypoint : Knot.<ClientModInitializer>create("client", log)) entrypoint.onInitializeClient();
            if (isDatagen()) {
                FabricDataGenerator generator = new FabricDataGenerator();
                for (DataGeneratorEntrypoint entrypoint : Knot.<DataGeneratorEntrypoint>create("fabric-datagen", log)) {
                    entrypoint.onInitializeDataGenerator(generator);
                }
                log.add(generator.run());
            }
        }
        log.forEach(System.out::println);
        return log;
    }

    /** Fabric API's data run switch, -Dfabric-api.datagen. */
    public static boolean isDatagen() {
        return !"false".equals(System.getProperty("fabric-api.datagen", "false"));
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> create(String key, List<String> log) throws ReflectiveOperationException {
        List<T> entrypoints = new ArrayList<>();
        // Each entry must be a plain class name with a public no-argument constructor, while
        // Fabric Loader also accepts object entries with an adapter and value, and field or method
        // references. A key missing from entrypoints gives null here and the loop throws, where
        // Fabric Loader simply calls nothing.
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            entrypoints.add((T) Class.forName(name.getAsString()).getConstructor().newInstance());
            log.add(key + ": " + name.getAsString());
        }
        return entrypoints;
    }
}
