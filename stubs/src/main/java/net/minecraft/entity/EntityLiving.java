// Stand-in for the engine's EntityLiving: AI tasks, attack target, a straight-line navigator and the spawn rules.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    public final EntityAITasks field_70715_bh = new EntityAITasks();
    protected int field_70728_aV;
    private final PathNavigate navigator = new PathNavigate(this);
    private final EntitySenses senses = new EntitySenses();
    private EntityLivingBase attackTarget;

    public EntityLiving(World worldIn) {
        super(worldIn);
        if (!worldIn.field_72995_K) func_184651_r();
    }

    protected void func_184651_r() {}

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        registerAttributes(SharedMonsterAttributes.field_111265_b);
    }

    @Override
    protected void func_70626_be() {
        // Only the task lists and the navigator run; the engine's step also clears the senses
        // cache, handles despawning and runs the move, look and jump helpers.
        field_70715_bh.func_75774_a();
        field_70714_bg.func_75774_a();
        navigator.func_75501_e();
        func_70619_bc();
    }

    protected void func_70619_bc() {}

    public EntityLivingBase func_70638_az() { return attackTarget; }
    public void func_70624_b(@Nullable EntityLivingBase target) { attackTarget = target; }
    public PathNavigate func_70661_as() { return navigator; }
    public EntitySenses func_70635_at() { return senses; }

    @Nullable
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) { return livingdata; }

    /** Needs a full block under its feet. */
    public boolean func_70601_bi() { return field_70170_p.func_180495_p(new BlockPos(this).func_177977_b()).func_185913_b(); }

    public int func_70641_bl() { return 4; }
    protected SoundEvent func_184639_G() { return null; }
    protected ResourceLocation func_184647_J() { return null; }
}
