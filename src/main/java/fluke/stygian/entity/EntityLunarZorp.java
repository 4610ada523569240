/*
 * A hostile mob with two forms, switched by the synced IS_CHILD flag: a full-size adult and a
 * smaller, faster child. The child form is chosen at random on spawn or restored from the saved
 * "IsBaby" tag. Each tick it sometimes spawns client particles, damps downward speed so it falls
 * slowly, and counts down attackTimer and leapCooldown. A melee hit sets attackTimer to 10 and
 * sends byte 4, which func_70103_a receives on the client and uses to set the same timer for
 * getAttackTimer. The inner AILeapAttack task lets only the child form lunge at its target, and it
 * sets leapCooldown to 60, which gates the next leap.
 */
package fluke.stygian.entity;

import fluke.stygian.util.ModSounds;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityLunarZorp extends EntityMob
{
    public static final ResourceLocation LOOT = new ResourceLocation("stygian", "entities/lunar_zorp");
    /**
     * Registered with a default of false in func_70088_a, and read through func_70631_g_; each
     * change reaching func_184206_a reapplies the matching size.
     */
    private static final DataParameter<Boolean> IS_CHILD = EntityDataManager.func_187226_a(EntityLunarZorp.class, DataSerializers.field_187198_h);
    /**
     * Counts down by one per tick in func_70636_d from the 10 set on an attack; on the client it
     * is set by byte 4 instead.
     */
    private int attackTimer;
    /**
     * Decremented only in the branch where field_72995_K is false; AILeapAttack needs it at 0 or
     * below and resets it to 60, so 60 of those ticks pass between leaps.
     */
    private int leapCooldown = 0;

    public EntityLunarZorp(World worldIn)
    {
        super(worldIn);
        // This must match the adult size that setChild(false) restores.
        func_70105_a(0.6F, 1.9F);
        this.field_70728_aV = 6;
    }

    protected void func_184651_r()
    {
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        // The leap task at priority 2 is checked ahead of the melee task at 4, so a child in range
        // can lunge instead of walking up.
        this.field_70714_bg.func_75776_a(2, new EntityLunarZorp.AILeapAttack(this));
        this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.2D, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIWanderAvoidWater(this, 0.8D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
    }

    protected void func_70088_a()
    {
        super.func_70088_a();
        // The flag must be registered here before setChild or func_70631_g_ touch it.
        this.field_70180_af.func_187214_a(IS_CHILD, false);
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25.0D);
        // setChild(true) later replaces this 0.25 with 0.35 for the child form.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(31.0D);
        this.field_70138_W = 1.0F;
    }

    @Nullable
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata)
    {
        livingdata = super.func_180482_a(difficulty, livingdata);

        // nextFloat() < 0.2 makes about one spawn in five a child.
        if (this.field_70146_Z.nextFloat() < 0.2F)
        {
            this.setChild(true);
        }

        return livingdata;
    }

    public boolean func_70631_g_()
    {
        return this.field_70180_af.func_187225_a(IS_CHILD);
    }

    public void setChild(boolean child)
    {
        // The flag is written first so the synced value and the size applied below agree.
        this.field_70180_af.func_187227_b(IS_CHILD, child);

        if (child)
        {
            this.func_70105_a(0.3F, 0.95F);
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D);
        }
        else
        {
            // The false branch only restores the size.
            this.func_70105_a(0.6F, 1.9F);
        }
    }

    public void func_184206_a(DataParameter<?> key)
    {
        // When IS_CHILD changes, setChild runs again with the value it already holds, so the size
        // is also applied on the side that received the change.
        if (IS_CHILD.equals(key))
        {
            this.setChild(this.func_70631_g_());
        }

        super.func_184206_a(key);
    }

    public void func_70636_d()
    {
        super.func_70636_d();

        // Spawn cloud particles
        if (this.field_70170_p.field_72995_K && this.field_70146_Z.nextFloat() < 0.1f)
        {
            for (int i = 0; i < 1; i++)
            {
                this.field_70170_p.func_175688_a(
                    EnumParticleTypes.CLOUD,
                    this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N,
                    this.field_70163_u + this.field_70146_Z.nextDouble() * this.field_70131_O,
                    this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N,
                    0.0D, 0.02D, 0.0D
                );
            }
        }

        // Slow falling while not grounded
        if (!this.field_70122_E && this.field_70181_x < 0.0D)
        {
            // Example: a downward speed of -0.4 becomes -0.22 this tick, so together with the
            // empty func_180430_e a fall is slow and harmless.
            this.field_70181_x *= 0.55D;
        }

        // Update attack timer
        if (this.attackTimer > 0)
        {
            this.attackTimer--;
        }

        // Update leap cooldown
        if (!this.field_70170_p.field_72995_K && this.leapCooldown > 0)
        {
            this.leapCooldown--;
        }
    }

    public boolean func_70652_k(Entity entityIn)
    {
        // Set swing timer and send animation state update
        this.attackTimer = 10;
        // Byte 4 is the id that func_70103_a checks, so the client starts its own 10-tick timer.
        this.field_70170_p.func_72960_a(this, (byte)4);

        // Deal attack damage
        boolean hit = super.func_70652_k(entityIn);

        // Play attack sound
        if (hit)
        {
            // The child form plays the sound higher: 1.8 against 1.3.
            float pitch = this.func_70631_g_() ? 1.8F : 1.3F;
            this.func_184185_a(SoundEvents.field_187733_dX, 1.2F, pitch);
        }

        return hit;
    }

    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id)
    {
        // Only id 4 is handled here; every other id goes to super.
        if (id == 4)
        {
            this.attackTimer = 10;
        }
        else
        {
            super.func_70103_a(id);
        }
    }

    /**
     * The empty body means a call with any distance or multiplier does nothing.
     */
    public void func_180430_e(float distance, float damageMultiplier) {}

    protected SoundEvent func_184639_G()
    {
        return ModSounds.lunar_zorp_idle;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return ModSounds.lunar_zorp_hurt;
    }

    protected SoundEvent func_184615_bR()
    {
        return ModSounds.lunar_zorp_death;
    }

    public float func_70647_i()
    {
        // Two nextFloat values subtracted give a result in (-1, 1); times 0.2 plus 1.8 gives the
        // child a pitch between 1.6 and 2.0.
        return this.func_70631_g_() ? (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.8F : super.func_70647_i();
    }

    protected void func_180429_a(BlockPos pos, Block blockIn)
    {
        float pitch = this.func_70631_g_() ? 1.8F : 1.2F;
        this.func_184185_a(SoundEvents.field_187709_dP, 0.8F, pitch);
    }

    @SideOnly(Side.CLIENT)
    public int getAttackTimer()
    {
        return this.attackTimer;
    }

    @Nullable
    protected ResourceLocation func_184647_J()
    {
        return LOOT;
    }

    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);

        if (this.func_70631_g_())
        {
            // Only true is written; an adult saves no key, and func_74767_n on an absent key reads
            // false.
            compound.func_74757_a("IsBaby", true);
        }
    }

    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);

        if (compound.func_74767_n("IsBaby"))
        {
            // Restoring through setChild applies the child size and speed, not just the flag.
            this.setChild(true);
        }
    }

    /**
     * Leap task for the child form: it starts from the ground, pushes the mob toward its target,
     * and ends when the mob lands.
     */
    class AILeapAttack extends EntityAIBase {
        private final EntityLunarZorp leaper;
        private EntityLivingBase leapTarget;

        public AILeapAttack(EntityLunarZorp mob)
        {
            this.leaper = mob;
            this.func_75248_a(5);
        }

        public boolean func_75250_a()
        {
            // To leap at the target, we must be a baby
            if (this.leaper.func_70631_g_() && this.leaper.leapCooldown <= 0)
            {
                // Get attack target
                this.leapTarget = this.leaper.func_70638_az();

                // Check for an existing target
                if (this.leapTarget == null) {
                    return false;
                }

                // The distance is squared, so the bounds below are 3 and 9 blocks squared.
                double distanceSq = this.leaper.func_70068_e(this.leapTarget);

                // If target is in proper range and we are on the ground
                if (!(distanceSq < 9.0D) && !(distanceSq > 81.0D))
                {
                    if (!this.leaper.field_70122_E) {
                        return false;
                    }

                    // Random chance to leap
                    return this.leaper.func_70681_au().nextInt(5) == 0;
                }
                else
                {
                    return false;
                }
            }
            else
            {
                return false;
            }
        }

        public boolean func_75253_b()
        {
            // The task continues while the mob is airborne and stops on the tick it lands.
            return !this.leaper.field_70122_E;
        }

        public void func_75249_e()
        {
            // Calculate deltaX and deltaZ
            double dX = this.leapTarget.field_70165_t - this.leaper.field_70165_t;
            double dZ = this.leapTarget.field_70161_v - this.leaper.field_70161_v;
            // Horizontal distance only, so height difference does not affect the push.
            float targetDistance = (float)Math.sqrt(dX * dX + dZ * dZ);

            // Avoid dividing by a near-zero distance
            if (targetDistance >= 1.0E-4F)
            {
                // The unit vector toward the target times 1.1 is added, plus a quarter of the
                // current speed; e.g. standing still with dX 3, dZ 4 (distance 5) gives +0.66 and
                // +0.88.
                this.leaper.field_70159_w += dX / targetDistance * 1.1D + this.leaper.field_70159_w * 0.25D;
                this.leaper.field_70179_y += dZ / targetDistance * 1.1D + this.leaper.field_70179_y * 0.25D;
            }

            // The vertical speed is set rather than added, so each leap rises the same, and the
            // 60-tick cooldown starts at takeoff.
            this.leaper.field_70181_x = 0.33D;
            this.leaper.leapCooldown = 60;

            this.leaper.func_184185_a(SoundEvents.field_187730_dW, 1.0F, 2.0F);
        }
    }
}
