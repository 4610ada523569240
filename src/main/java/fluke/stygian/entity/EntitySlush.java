/*
 * Defines a passive creature with no attack or target goals that swims, wanders while avoiding
 * water and watches nearby players within 6, at priorities 1 to 4. It sets three attribute base
 * values and returns fixed vanilla sounds.
 */
package fluke.stygian.entity;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntitySlush extends EntityCreature {
    
    public EntitySlush(World worldIn) {
        super(worldIn);
        // The bounds are 0.6 by 0.8, smaller than EntitySkipper's 0.8 by 0.9.
        this.func_70105_a(0.6f, 0.8f);
    }
    
    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIWanderAvoidWater(this, 0.6));
        this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 6f));
        this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
    }
    
    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Base values are 0.2, 8 and 16, each lower than the 0.3, 15 and 31 set for the same
        // attributes in EntitySkipper.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8d);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(16d);
    }
    
    @Override
    protected void func_180429_a(BlockPos pos, Block blockIn) {
        // The block-step sound plays at volume 0.15 and pitch 1.5 whatever block is passed in.
        this.func_184185_a(SoundEvents.field_187888_ft, 0.15f, 1.5f);
    }
    
    @Override
    protected SoundEvent func_184639_G() {
        return SoundEvents.field_187884_fr;
    }
    
    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187880_fp;
    }
    
    @Override
    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187874_fm;
    }
    
    @Override
    protected float func_70599_aP() {
        // A fixed 0.4, returned whatever the state of the entity.
        return 0.4f;
    }
    
}
