// Stand-in for Forge 1.15.2's mod loader: starts one mod the way Forge does, and no more.
package net.minecraftforge.fml;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Runs one mod through Forge's loading order on one thread; unlike Forge, a failing step is only
 * recorded in FAILURES and loading goes on, and no new-registry or inter-mod message events are
 * posted.
 */
public class HostStart {
    public static final List<String> FAILURES = new ArrayList<>();
    public static Object mod;
    public static final ItemColors ITEM_COLORS = new ItemColors();

    /** Loads the mod class once: subscribers, construction, registry events, setups, work queue, load complete. */
    public static synchronized Object start(String modClass) throws Exception {
        if (mod != null) return mod;
        Class<?> cls = Class.forName(modClass);
        String modid = cls.getAnnotation(Mod.class).value();
        ModLoadingContext.get().setActiveNamespace(modid);
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Class.forName("net.minecraft.block.Blocks");
        Class.forName("net.minecraft.item.Items");
        Registry.lockForgeWrappers();
        for (Class<?> c : scan(cls)) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub == null || !sub.modid().isEmpty() && !sub.modid().equals(modid)) continue;
            for (Dist d : sub.value()) if (d == FMLEnvironment.dist) sub.bus().bus().get().register(c);
        }
        mod = cls.getConstructor().newInstance();
        for (ForgeRegistry<?> reg : ForgeRegistry.getRegistries()) post(modBus, new RegistryEvent.Register<>(reg.getRegistryName(), reg));
        post(modBus, new FMLCommonSetupEvent());
        if (FMLEnvironment.dist == Dist.CLIENT) {
            post(modBus, new ParticleFactoryRegisterEvent());
            post(modBus, new ColorHandlerEvent.Item(ITEM_COLORS));
            post(modBus, new FMLClientSetupEvent());
        }
        try {
            DeferredWorkQueue.runTasks();
        } catch (RuntimeException | Error e) {
            fail("DeferredWorkQueue", e);
        }
        post(modBus, new FMLLoadCompleteEvent());
        return mod;
    }

    private static void post(IEventBus bus, Event event) {
        try {
            bus.post(event);
        } catch (RuntimeException | Error e) {
            fail(event.getClass().getSimpleName(), e);
        }
    }

    private static void fail(String step, Throwable e) {
        FAILURES.add(step + ": " + e);
        e.printStackTrace();
    }

    private static List<Class<?>> scan(Class<?> modClass) throws Exception {
        URL url = modClass.getProtectionDomain().getCodeSource().getLocation();
        Path root = Paths.get(url.toURI());
        List<Class<?>> found = new ArrayList<>();
        // Forge also scans jar files; this stub finds subscribers only when the mod's classes sit
        // in a directory, returning none for a jar.
        if (!new File(url.toURI()).isDirectory()) return found;
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
                String name = root.relativize(p).toString().replace(File.separatorChar, '.');
                found.add(Class.forName(name.substring(0, name.length() - 6), false, modClass.getClassLoader()));
            }
        }
        return found;
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 1) FMLEnvironment.dist = Dist.valueOf(args[1]);
        start(args.length > 0 ? args[0] : "com.valranor.nether.core.NetherProject");
        String modid = ModLoadingContext.get().getActiveNamespace();
        for (ForgeRegistry<?> reg : ForgeRegistry.getRegistries()) {
            List<String> ids = reg.getKeys().stream().filter(k -> k.func_110624_b().equals(modid) || !reg.getValue(k).getClass().getName().startsWith("net.minecraft")).map(ResourceLocation::toString).collect(Collectors.toList());
            System.out.println(reg.getRegistryName() + " (" + ids.size() + "): " + String.join(", ", ids));
        }
        if (!FAILURES.isEmpty()) throw new IllegalStateException("Failed: " + String.join("\n", FAILURES));
        System.out.println("Started with no failure.");
    }
}
