// Stand-in for Forge's EntityEntry: a registered entity class, its name and its registration.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class EntityEntry extends IForgeRegistryEntry.Impl<EntityEntry> {
    private final Class<? extends Entity> entityClass;
    private final String name;
    /** How far players track it, in blocks. */
    public final int trackingRange;

    public EntityEntry(Class<? extends Entity> entityClass, String name, int trackingRange) {
        this.entityClass = entityClass;
        this.name = name;
        this.trackingRange = trackingRange;
    }

    public Class<? extends Entity> getEntityClass() { return entityClass; }
    public String getName() { return name; }

    public Entity newInstance(World world) {
        try {
            return entityClass.getConstructor(World.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
