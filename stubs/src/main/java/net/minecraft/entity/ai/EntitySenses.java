// Stand-in for the engine's EntitySenses: with no line of sight computed, everything is seen.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;

public class EntitySenses {
    public boolean func_75522_a(Entity entity) { return true; }
}
