// Stand-in for the engine's IEntityLivingData.
package net.minecraft.entity;

public interface IEntityLivingData {
}
