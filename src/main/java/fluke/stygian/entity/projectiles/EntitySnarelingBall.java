/*
 * Defines a slime projectile that hits an entity for a fixed damage and applies a 200-tick potion
 * effect to living targets. On impact it also leaves a shrinking area-effect cloud with the same
 * effect, plays a landing sound, and sends status byte 3 so clients draw a particle burst.
 * func_70071_h_ draws trail particles on one side each tick and removes the ball once it is over
 * 200 ticks old. Hit handling in func_70184_a runs only on the server side, and blocks with a null
 * collision box do not stop the ball.
 */
package fluke.stygian.entity.projectiles;

import fluke.stygian.util.ModSounds;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntitySnarelingBall extends EntityThrowable {

    /**
     * Amount passed to func_70097_a on an entity hit; nothing in this class changes it after
     * construction.
     */
    private float projectileDamage = 5.5f;

    public EntitySnarelingBall(World worldIn) {
        super(worldIn);
    }

    public EntitySnarelingBall(World worldIn, EntityLivingBase throwerIn) {
        super(worldIn, throwerIn);
        // Each value set by the superclass constructor is cut to 80 percent, but only for balls
        // made with a thrower; the other two constructors keep the superclass values.
        this.field_70159_w *= 0.8;
        this.field_70181_x *= 0.8;
        this.field_70179_y *= 0.8;
    }

    public EntitySnarelingBall(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }

    protected float func_70185_h() {
        return 0.01F;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.field_70170_p.field_72995_K) {
            for (int j = 0; j < 2; ++j) {
                // Two slime particles per tick: (nextDouble() - 0.5) spans -0.5 to 0.5, and times
                // 0.2 that is an offset of -0.1 to 0.1 on each axis.
                this.field_70170_p.func_175688_a(EnumParticleTypes.SLIME, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5) * 0.2, this.field_70163_u + (this.field_70146_Z.nextDouble() - 0.5) * 0.2, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5) * 0.2, 0.0, 0.0, 0.0);
            }
        }

        // despawn after 200 ticks in flight
        if (this.field_70173_aa > 200) {
            this.func_70106_y();
        }
    }

    protected void func_70184_a(RayTraceResult result) {
        if (!this.field_70170_p.field_72995_K) {

            // The thrower is skipped, so it takes no damage; that hit is still not a BLOCK hit, so
            // the cloud, sound and removal below still happen.
            if (result.field_72308_g != null && result.field_72308_g != this.func_85052_h()) {
                result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), projectileDamage);

                // Only living targets get the potion effect; other entities just take the damage.
                if(result.field_72308_g instanceof EntityLivingBase) {
                    ((EntityLivingBase) result.field_72308_g).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 200, 1));
                }
            }

            // pass through blocks without a collision box
            if (result.field_72313_a == RayTraceResult.Type.BLOCK) {
                IBlockState state = this.field_70170_p.func_180495_p(result.func_178782_a());

                // A null collision box returns before the cloud, sound and removal, so the ball
                // keeps flying through such blocks.
                if (state.func_185890_d(this.field_70170_p, result.func_178782_a()) == null) {
                    return;
                }
            }

            createLingeringEffect();

            this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, ModSounds.snareling_glob_land, this.func_184176_by(), 1, 1 + this.field_70146_Z.nextFloat() * 0.2f);

            // Byte 3 is what func_70103_a checks on the client to draw the impact burst.
            this.field_70170_p.func_72960_a(this, (byte)3);
            this.func_70106_y();
        }
    }

    private void createLingeringEffect() {
        EntityAreaEffectCloud cloud = new EntityAreaEffectCloud(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
        // The instanceof test also fails on null, so a ball with no thrower makes a cloud without
        // an owner.
        if (this.func_85052_h() instanceof EntityLivingBase) {
            cloud.func_184481_a(this.func_85052_h());
        }

        cloud.func_184483_a(2.5f);
        cloud.func_184495_b(-0.5f);
        cloud.func_184485_d(10);
        cloud.func_184486_b(160);
        // This reads back the values set above, so it must follow those setters; if they read 2.5
        // and 160, the argument is -2.5 / 160 = -0.015625.
        cloud.func_184487_c(-cloud.func_184490_j() / cloud.func_184489_o());
        cloud.func_184482_a(14411342);
        cloud.func_184491_a(EnumParticleTypes.SPELL_MOB);

        cloud.func_184496_a(new PotionEffect(MobEffects.field_76421_d, 200, 1));

        this.field_70170_p.func_72838_d(cloud);
    }

    @SuppressWarnings("Duplicates")
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id) {
        // impact burst, sent from the server on hit
        if (id == 3) {
            // Twelve slime particles at the ball's position, each velocity axis Gaussian with a
            // spread of 0.1.
            for (int i = 0; i < 12; ++i) {
                this.field_70170_p.func_175688_a(EnumParticleTypes.SLIME, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70146_Z.nextGaussian() * 0.1, this.field_70146_Z.nextGaussian() * 0.1, this.field_70146_Z.nextGaussian() * 0.1);
            }

            // Colour components in the 0 to 1 range, passed in the three velocity slots of each
            // SPELL_MOB particle.
            float r = 0.858f;
            float g = 0.901f;
            float b = 0.305f;

            for (int k = 0; k < 20; ++k) {
                // Each of the twenty particles is offset up to 0.25 either way on each axis.
                this.field_70170_p.func_175688_a(EnumParticleTypes.SPELL_MOB, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 0.5, this.field_70163_u + (this.field_70146_Z.nextDouble() - 0.5D) * 0.5, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 0.5, r, g, b);
            }
        }
    }

}
