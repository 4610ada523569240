// Stand-in for Forge's EntityRegistry: registers mod entities and natural spawns, keeping what it is given.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public class EntityRegistry {
    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        // Ignores id, mod, updateFrequency and sendsVelocityUpdates, which Forge uses for network
        // ids and tracking.
        ForgeRegistries.ENTITIES.register(new EntityEntry(entityClass, entityName, trackingRange).setRegistryName(registryName.toString()));
    }

    public static EntityEntry getEntry(Class<? extends Entity> entityClass) {
        for (EntityEntry entry : ForgeRegistries.ENTITIES.getValuesCollection()) {
            if (entry.getEntityClass() == entityClass) return entry;
        }
        return null;
    }

    public static void addSpawn(Class<? extends EntityLiving> entityClass, int weight, int min, int max, EnumCreatureType type, Biome... biomes) {
        for (Biome biome : biomes) biome.func_76747_a(type).add(new Biome.SpawnListEntry(entityClass, weight, min, max));
    }
}
