/*
 * Defines a hostile mob that, once the value from func_110143_aJ falls below 0.4 of func_110138_aP
 * while its target is close, swells over a fuse and then bursts, hurting nearby living entities
 * and leaving a lingering potion cloud. The nested swell goal writes a synced STATE of 1 or -1.
 * Each update adds that state to timeSinceIgnited, clamped to 0..fuseTime, and calls
 * explodeSlowness when the fuse is full. A synced CLIMBING byte is written from collision and read
 * by the climbing override. A melee hit sets attackTimer on both sides through a status byte.
 */
package fluke.stygian.entity;

import fluke.stygian.util.ModSounds;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntitySkipper extends EntityMob {
    
    /**
     * Set to 10 on a melee hit, on the server directly and on the client through status byte 4,
     * then counted down by one per call of func_70636_d; exposed to the client by getAttackTimer.
     */
    private int attackTimer;
    public static final ResourceLocation LOOT = new ResourceLocation("stygian", "entities/skipper");
    
    /**
     * Synced flag byte in which only bit 0 is used, meaning the mob is pressed against a wall it
     * can climb.
     */
    private static final DataParameter<Byte> CLIMBING = EntityDataManager.func_187226_a(EntitySkipper.class, DataSerializers.field_187191_a);
    /**
     * Synced swell direction: -1 (the initial value) drains the fuse, 1 fills it, as set by
     * EntityAISkipperSwell.
     */
    private static final DataParameter<Integer> STATE = EntityDataManager.func_187226_a(EntitySkipper.class, DataSerializers.field_187192_b);
    /**
     * Fuse value from the start of the current update, kept so getCreeperFlashIntensity can
     * interpolate between the previous and current value.
     */
    private int lastActiveTime;
    private int timeSinceIgnited;
    /**
     * Number of updates at swell state 1 needed to go from 0 to the burst, e.g. 30 updates from a
     * cold start.
     */
    private int fuseTime = 30;
    
    public EntitySkipper(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.8f, 0.9f);
        this.field_70728_aV = 4;
    }
    
    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(CLIMBING, (byte) 0);
        this.field_70180_af.func_187214_a(STATE, -1);
    }
    
    @Override
    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.ARTHROPOD;
    }
    
    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAISkipperSwell(this));
        this.field_70714_bg.func_75776_a(3, new EntityAILeapAtTarget(this, 0.4f));
        this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.1, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIWanderAvoidWater(this, 0.8));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8f));
        this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
    }
    
    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15d);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.5d);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(31d);
    }
    
    @Override
    public void func_70071_h_() {
        if(this.func_70089_S()) {
            // Snapshot taken before the fuse moves, so the flash interpolation has a start point.
            lastActiveTime = timeSinceIgnited;
            
            int swell = this.getSwellState();
            // The hiss plays only when swelling begins from an empty fuse, not on every update
            // while swelling.
            if(swell > 0 && timeSinceIgnited == 0) {
                this.func_184185_a(SoundEvents.field_187572_ar, 1f, 0.5f);
            }
            
            // Example: state 1 moves the fuse 0 to 1 to 2 and so on, and state -1 moves it back
            // down by one per update.
            timeSinceIgnited += swell;
            
            // Clamp at zero so a long stretch at -1 cannot build up a negative reserve that would
            // delay the next swell.
            if(timeSinceIgnited < 0) {
                timeSinceIgnited = 0;
            }
            // On the client explodeSlowness does nothing, so the fuse just stays pinned at 30
            // there until the server's burst takes effect.
            if(timeSinceIgnited >= fuseTime) {
                timeSinceIgnited = fuseTime;
                this.explodeSlowness();
            }
        }
        super.func_70071_h_();
        // Collision-based climbing is only computed on the side where the world flag is false; the
        // synced byte carries it to the other side.
        if(!field_70170_p.field_72995_K) {
            this.setBesideClimbableBlock(this.field_70123_F);
        }
    }
    
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if(this.attackTimer > 0) this.attackTimer--;
    }
    
    /**
     * The burst runs only when the world flag is false, so sounds, damage and the cloud happen
     * once, not once per side.
     */
    private void explodeSlowness() {
        if(!field_70170_p.field_72995_K) {
            this.func_184185_a(SoundEvents.field_187886_fs, 1.5f, 0.4f);
            this.func_184185_a(ModSounds.snareling_glob_land, 1.5f, 0.3f);
            if(field_70170_p instanceof WorldServer) {
                WorldServer ws = (WorldServer) field_70170_p;
                ws.func_175739_a(EnumParticleTypes.EXPLOSION_HUGE, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1, 0d, 0d, 0d, 0d);
                ws.func_175739_a(EnumParticleTypes.SLIME, this.field_70165_t, this.field_70163_u, this.field_70161_v, 20, 0.5d, 0.5d, 0.5d, 0.05d);
            }
            // Uses the same attribute as the melee hit, set to 4.5 in func_110147_ax unless
            // changed later, so the burst hits as hard as one melee attack.
            float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
            // The box is the mob's own bounds grown by 4 horizontally and 2 vertically on each
            // side, and any living entity inside it is hit, not just players.
            AxisAlignedBB area = this.func_174813_aQ().func_72314_b(4d, 2d, 4d);
            List<EntityLivingBase> targets = field_70170_p.func_72872_a(EntityLivingBase.class,
                    area);
            for(EntityLivingBase entity : targets) {
                if(entity == this) continue; //can't hurt self
                entity.func_70097_a(DamageSource.func_76358_a(this), damage);
            }
            // The cloud is spawned at the mob's position with radius 3.5, a 120 duration and a
            // potion effect built with the arguments 140 and 2.
            EntityAreaEffectCloud cloud = new EntityAreaEffectCloud(field_70170_p, field_70165_t, field_70163_u, field_70161_v);
            cloud.func_184483_a(3.5f);
            cloud.func_184486_b(120);
            cloud.func_184496_a(new PotionEffect(MobEffects.field_76421_d,140,2));
            cloud.func_184482_a(14411342);
            field_70170_p.func_72838_d(cloud);
            this.func_70106_y();
        }
    }
    
    public int getSwellState() {
        return this.field_70180_af.func_187225_a(STATE);
    }
    
    public void setSwellState(int state) {
        this.field_70180_af.func_187227_b(STATE, state);
    }
    
    @Override
    public boolean func_70617_f_() {
        return this.isBesideClimbableBlock();
    }
    
    public boolean isBesideClimbableBlock() {
        return (this.field_70180_af.func_187225_a(CLIMBING).byteValue() & 1) != 0;
    }
    
    public void setBesideClimbableBlock(boolean climbing) {
        byte flags = this.field_70180_af.func_187225_a(CLIMBING).byteValue();
        
        if(climbing) {
            flags |= 1;
        } else {
            flags &= -2;
        }
        
        this.field_70180_af.func_187227_b(CLIMBING, flags);
    }
    
    /**
     * Goal that only sets STATE; the fuse counting and the burst happen in the owning mob's
     * update.
     */
    static class EntityAISkipperSwell extends EntityAIBase {
        
        EntitySkipper skipper;
        EntityLivingBase target;
        
        public EntityAISkipperSwell(EntitySkipper skipperIn) {
            this.skipper = skipperIn;
            this.func_75248_a(1);
        }
        
        @Override
        public boolean func_75250_a() {
            EntityLivingBase attackTarget = this.skipper.func_70638_az();
            // Example: with func_110138_aP at 15, func_110143_aJ must be under 6, and there must
            // be a target with func_70068_e under 9.
            return this.skipper.func_110143_aJ() < this.skipper.func_110138_aP() * 0.4f && attackTarget != null
                   && this.skipper.func_70068_e(attackTarget) < 9d;
        }
        
        @Override
        public void func_75249_e() {
            // Stops the current path when swelling starts and records the target that func_75246_d
            // will watch.
            this.skipper.func_70661_as().func_75499_g();
            this.target = this.skipper.func_70638_az();
        }
        
        @Override
        public void func_75251_c() {
            this.target = null;
            // Setting -1 here makes the fuse drain whenever the goal stops, so an interrupted
            // swell winds down instead of freezing.
            this.skipper.setSwellState(-1);
        }
        
        @Override
        public void func_75246_d() {
            if(this.target == null) {
                this.skipper.setSwellState(-1);
            } else if(this.skipper.func_70068_e(this.target) > 49d) {
                this.skipper.setSwellState(-1);
            } else if(!this.skipper.func_70635_at().func_75522_a(this.target)) {
                this.skipper.setSwellState(-1);
            } else {
                this.skipper.setSwellState(1);
            }
        }
    }
    
    @Override
    public boolean func_70652_k(Entity entityIn) {
        this.attackTimer = 10;
        // Status byte 4 is handled in func_70103_a below, which copies the 10-update attack timer
        // to the client.
        this.field_70170_p.func_72960_a(this, (byte) 4);
        boolean attacked = entityIn.func_70097_a(DamageSource.func_76358_a(this),
                (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
        
        if(attacked) {
            // Runs only when the damage call reported success.
            this.func_174815_a(this, entityIn);
        }
        
        return attacked;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id) {
        // Any other status byte goes to the inherited handler, so only id 4 is taken over here.
        if(id == 4) {
            this.attackTimer = 10;
        } else {
            super.func_70103_a(id);
        }
    }
    
    @SideOnly(Side.CLIENT)
    public int getAttackTimer() {
        return this.attackTimer;
    }
    
    @SideOnly(Side.CLIENT)
    public float getCreeperFlashIntensity(float partialTicks) {
        // Example: lastActiveTime 10, timeSinceIgnited 11 and partialTicks 0.5 give 10.5 / 28 =
        // 0.375; with the fuse pinned at 30 the result is about 1.07, so it can exceed 1.
        return (this.lastActiveTime + (this.timeSinceIgnited - this.lastActiveTime) * partialTicks)
               / (this.fuseTime - 2);
    }
    
    @Override
    protected void func_180429_a(BlockPos pos, Block blockIn) {
        this.func_184185_a(SoundEvents.field_187823_fN, 0.5f, 2f);
    }
    
    @Override
    @Nullable
    protected ResourceLocation func_184647_J() {
        return LOOT;
    }
    
    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return ModSounds.skipper_hurt;
    }
    
    @Override
    protected SoundEvent func_184615_bR() {
        return ModSounds.skipper_death;
    }
    
    @Override
    protected SoundEvent func_184639_G() {
        return ModSounds.skipper_idle;
    }
}
