// Stand-in for the engine's CooldownTracker: item cooldowns of a player, counted in its ticks.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
    private final Map<Item, Integer> ends = new HashMap<>();
    private int ticks;

    public boolean func_185141_a(Item item) { return ends.getOrDefault(item, 0) > ticks; }
    public void func_185145_a(Item item, int duration) { ends.put(item, ticks + duration); }
    public void func_185144_a() { ticks++; }
}
