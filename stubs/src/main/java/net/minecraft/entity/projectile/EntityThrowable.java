// Stand-in for the engine's EntityThrowable: flies by its motion under its gravity and calls onImpact for what lies in its path.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Only living entities can be hit, since the path is sampled at ten points rather than ray-traced,
 * and water never slows it; in the engine any collidable entity can be hit and water drag is 0.8.
 */
public abstract class EntityThrowable extends Entity {
    private EntityLivingBase thrower;

    public EntityThrowable(World worldIn) {
        super(worldIn);
        func_70105_a(0.25F, 0.25F);
    }

    public EntityThrowable(World worldIn, double x, double y, double z) {
        this(worldIn);
        func_70107_b(x, y, z);
    }

    public EntityThrowable(World worldIn, EntityLivingBase throwerIn) {
        this(worldIn, throwerIn.field_70165_t, throwerIn.field_70163_u + throwerIn.func_70047_e() - 0.1D, throwerIn.field_70161_v);
        thrower = throwerIn;
    }

    public EntityLivingBase func_85052_h() { return thrower; }
    protected float func_70185_h() { return 0.03F; }
    protected abstract void func_70184_a(RayTraceResult result);

    /** Walks this tick's path in small steps: the first living thing (its thrower only after 5 ticks) or non-air block is the impact. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        RayTraceResult hit = null;
        List<EntityLivingBase> nearby = field_70170_p.func_72872_a(EntityLivingBase.class, func_174813_aQ().func_72314_b(Math.abs(field_70159_w) + 1, Math.abs(field_70181_x) + 1, Math.abs(field_70179_y) + 1));
        for (int step = 1; step <= 10 && hit == null; step++) {
            Vec3d point = new Vec3d(field_70165_t + field_70159_w * step / 10, field_70163_u + field_70181_x * step / 10, field_70161_v + field_70179_y * step / 10);
            BlockPos pos = new BlockPos(point.field_72450_a, point.field_72448_b, point.field_72449_c);
            for (EntityLivingBase entity : nearby) {
                if ((entity != thrower || field_70173_aa > 5) && entity.func_174813_aQ().func_186662_g(0.3D).func_72318_a(point)) {
                    hit = new RayTraceResult(entity);
                    break;
                }
            }
            if (hit == null && !field_70170_p.func_175623_d(pos)) hit = new RayTraceResult(pos);
        }
        if (hit != null) func_70184_a(hit);
        func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        field_70159_w *= 0.99D;
        field_70181_x = field_70181_x * 0.99D - func_70185_h();
        field_70179_y *= 0.99D;
    }
}
