// Stand-in for Forge's Loader: finds the @Mod classes and their event subscribers on the class path and starts them as Forge does.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
    /** The domains whose assets are read: the engine's and each loaded mod's. */
    public static final List<String> modIds = new ArrayList<>(Collections.singletonList("minecraft"));
    public static final List<Object> mods = new ArrayList<>();
    /** The mod whose registrations run now; bare registry names take its id. */
    public static String activeModId = "minecraft";

    /** Loads every mod in the class folders once: creates it, subscribes its handlers, then fires the registry events and, on the client, the model event. */
    public static synchronized void load(Side side) {
        if (!mods.isEmpty()) return;
        List<Class<?>> classes = scanClassFolders();
        for (Class<?> modClass : classes) {
            Mod mod = modClass.getAnnotation(Mod.class);
            if (mod == null) continue;
            modIds.add(mod.modid());
            try {
                mods.add(modClass.getConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not create mod " + mod.modid(), e);
            }
            for (Class<?> subscriber : classes) {
                Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
                // Subscribers must sit under the mod class's package, and nested classes never
                // qualify because the scan skips names with a dollar sign, unlike Forge.
                if (annotation != null && subscriber.getName().startsWith(modClass.getPackage().getName() + ".") && Arrays.asList(annotation.value()).contains(side)) {
                    MinecraftForge.EVENT_BUS.register(subscriber);
                }
            }
            activeModId = mod.modid();
        }
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(EntityEntry.class, ForgeRegistries.ENTITIES));
        if (side == Side.CLIENT) MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        activeModId = "minecraft";
    }

    private static List<Class<?>> scanClassFolders() {
        List<Class<?>> classes = new ArrayList<>();
        try {
            // Only directory roots are walked; classes inside jars are skipped, unlike Forge's
            // scan of mod jars.
            Enumeration<URL> roots = Loader.class.getClassLoader().getResources("");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if (!"file".equals(root.getProtocol())) continue;
                Path base = Paths.get(root.toURI());
                try (Stream<Path> files = Files.walk(base)) {
                    for (Path file : (Iterable<Path>) files::iterator) {
                        String name = base.relativize(file).toString();
                        if (!name.endsWith(".class") || name.contains("$")) continue;
                        classes.add(Class.forName(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'), false, Loader.class.getClassLoader()));
                    }
                }
            }
        } catch (IOException | URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException("Could not scan the class path", e);
        }
        return classes;
    }
}
