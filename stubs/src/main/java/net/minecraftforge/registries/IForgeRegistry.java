// Stand-in for Forge's IForgeRegistry: registered things by name.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/**
 * A concrete class here; Forge's IForgeRegistry is an interface.
 */
public class IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public void register(V value) {
        if (entries.putIfAbsent(value.getRegistryName(), value) != null) throw new IllegalArgumentException("Duplicate registration " + value.getRegistryName());
    }

    @SafeVarargs
    public final void registerAll(V... values) {
        for (V value : values) register(value);
    }

    public V getValue(ResourceLocation name) { return entries.get(name); }
    public Collection<V> getValuesCollection() { return entries.values(); }
}
