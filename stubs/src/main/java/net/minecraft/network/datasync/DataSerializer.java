// Stand-in for the engine's DataSerializer: names the type of a synced value.
package net.minecraft.network.datasync;

public interface DataSerializer<T> {
}
