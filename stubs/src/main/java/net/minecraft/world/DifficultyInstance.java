// Stand-in for the engine's DifficultyInstance.
package net.minecraft.world;

public class DifficultyInstance {
}
