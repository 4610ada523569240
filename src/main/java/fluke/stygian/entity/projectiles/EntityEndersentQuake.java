package fluke.stygian.entity.projectiles;

import fluke.stygian.entity.EntityEndersent;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/**
 * A shock wave that runs along the ground in a straight line, hurting each living thing it reaches
 * once and throwing it upward. It ends when its life runs out or a solid block stands in its way.
 */
public class EntityEndersentQuake extends Entity {

    protected float quakeDamage = 10.0f;
    /**
     * Blocks travelled per tick; with the 20-tick life a quake runs 12 blocks.
     */
    protected double quakeSpeed = 0.6;
    protected int quakeLife = 20;
    protected EntityLivingBase owner;
    private double dirX;
    private double dirZ;
    /**
     * Entities already struck. The 1x1 box overlaps a target on several ticks, and this stops it
     * being hit each time.
     */
    private final Set<Entity> hitEntities = new HashSet<>();

    /**
     * The constructor the registry uses when summoning. It sets the 1x1 box that the hit search
     * uses.
     */
    public EntityEndersentQuake(World worldIn) {
        super(worldIn);
        this.func_70105_a(1.0f, 1.0f);
    }

    public EntityEndersentQuake(World worldIn, EntityEndersent ownerIn, double dirX, double dirZ) {
        this(worldIn, (EntityLivingBase) ownerIn, dirX, dirZ);
    }

    /**
     * dirX and dirZ are used as given: a unit vector moves 0.6 blocks a tick, and a longer one
     * moves faster.
     */
    protected EntityEndersentQuake(World worldIn, EntityLivingBase ownerIn, double dirX, double dirZ) {
        this(worldIn);
        this.owner = ownerIn;
        this.dirX = dirX;
        this.dirZ = dirZ;
    }

    protected DamageSource getQuakeDamageSource() {
        return DamageSource.func_76358_a(this.owner);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Looks one step ahead so the quake stops before it enters a solid block, probing half a
        // block above its feet.
        double nextX = this.field_70165_t + this.dirX * this.quakeSpeed;
        double nextZ = this.field_70161_v + this.dirZ * this.quakeSpeed;
        // The life test is strict, so the quake still moves on the tick its count equals
        // quakeLife.
        if (this.field_70173_aa > this.quakeLife || this.field_70170_p.func_180495_p(new BlockPos(nextX, this.field_70163_u + 0.5D, nextZ)).func_185904_a().func_76230_c()) {
            this.func_70106_y();
            return;
        }
        this.func_70107_b(nextX, this.field_70163_u, nextZ);

        // Quakes made by the engine from the bare constructor have no owner and only show.
        if (this.field_70170_p.field_72995_K || this.owner == null) {
            return;
        }
        // Searches the box after the move, so targets are struck where the quake now stands.
        for (EntityLivingBase entity : this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ())) {
            // Skips the owner and whatever the owner's func_184191_r accepts. add returns false
            // for an entity already struck, so each is damaged once.
            if (entity == this.owner || this.owner.func_184191_r(entity) || !this.hitEntities.add(entity)) {
                continue;
            }
            entity.func_70097_a(this.getQuakeDamageSource(), this.quakeDamage);
            // Adds 0.4 to the motion already there rather than setting it.
            entity.field_70181_x += 0.4D;
            entity.field_70133_I = true;
        }
        if (this.field_70170_p instanceof WorldServer) {
            // The dust takes the state of the block half a block below, so it matches the ground
            // under the quake.
            int blockId = Block.func_176210_f(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u - 0.5D, this.field_70161_v)));
            ((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.BLOCK_DUST, this.field_70165_t, this.field_70163_u + 0.1D, this.field_70161_v, 4, 0.3D, 0.1D, 0.3D, 0.05D, blockId);
        }
    }
}
