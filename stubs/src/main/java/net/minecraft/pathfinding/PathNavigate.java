// Stand-in for the engine's PathNavigate: no pathfinding; the mob turns to its goal and walks straight at it.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;

/**
 * Moving to an entity always returns true and heads straight at it; the engine returns false when
 * no path is found.
 */
public class PathNavigate {
    private final EntityLiving entity;
    private Entity goal;
    private double speed;

    public PathNavigate(EntityLiving entity) { this.entity = entity; }

    public boolean func_75497_a(Entity goal, double speed) {
        this.goal = goal;
        this.speed = speed;
        return true;
    }

    public void func_75499_g() {
        goal = null;
        entity.field_191988_bg = 0.0F;
    }

    public void func_75501_e() {
        if (goal == null) return;
        entity.field_70177_z = (float) (Math.atan2(goal.field_70161_v - entity.field_70161_v, goal.field_70165_t - entity.field_70165_t) * 180.0D / Math.PI) - 90.0F;
        entity.func_70659_e((float) (speed * entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e()));
        entity.field_191988_bg = entity.func_70689_ay();
    }
}
