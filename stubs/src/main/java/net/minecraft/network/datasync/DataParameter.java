// Stand-in for the engine's DataParameter: the key of a synced value.
package net.minecraft.network.datasync;

public class DataParameter<T> {
}
