/*
 * A small flying ambient creature that picks a point to fly to during its server update and steers
 * toward it. With a player within 6 blocks, it aims at a point on the far side from the player;
 * otherwise it wanders to random nearby points. func_191986_a moves it without gravity and slows
 * it with drag. On the client it emits END_ROD particles and draws at full brightness, and it
 * ignores falls.
 */
package fluke.stygian.entity;

import fluke.stygian.util.ModSounds;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAmbientCreature;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityPix extends EntityAmbientCreature
{
    public static final ResourceLocation LOOT = new ResourceLocation("stygian", "entities/pix");
    /**
     * Null until the first update picks a point; after that it is only replaced, never cleared.
     */
    private BlockPos targetPos;

    public EntityPix(World worldIn)
    {
        super(worldIn);
        this.func_70105_a(0.5F, 0.5F);
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(6.0D);
    }

    @SideOnly(Side.CLIENT)
    public void func_70636_d()
    {
        super.func_70636_d();

        // Spawn end rod particles
        if (this.func_70089_S() && !this.func_82150_aj())
        {
            for (int i = 0; i < 1; ++i)
            {
                double x = this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N;
                double y = this.field_70163_u + this.field_70146_Z.nextDouble() * this.field_70131_O;
                double z = this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N;
                double vx = (this.field_70146_Z.nextDouble() - 0.5D) * 0.01D;
                double vy = -0.01D;
                double vz = (this.field_70146_Z.nextDouble() - 0.5D) * 0.01D;
                this.field_70170_p.func_175688_a(EnumParticleTypes.END_ROD, x, y, z, vx, vy, vz);
            }
        }
    }

    protected void func_70619_bc()
    {
        super.func_70619_bc();

        // Move away from the closest player within 6 blocks
        EntityPlayer closestPlayer = this.field_70170_p.func_72890_a(this, 6.0D);

        if (closestPlayer != null)
        {
            // The difference points from the player to this mob; adding it to the current position
            // puts the target twice as far from the player. Example: mob at x=10, player at x=7
            // gives a target near x=13, plus up to 8 either way.
            double diffX = this.field_70165_t - closestPlayer.field_70165_t;
            double diffZ = this.field_70161_v - closestPlayer.field_70161_v;

            // While a player is close, the target is renewed only when there is none or on a
            // 1-in-10 roll, even if it has been reached.
            if (this.targetPos == null || this.field_70146_Z.nextInt(10) == 0)
            {
                this.targetPos = new BlockPos(this.field_70165_t + diffX + (this.field_70146_Z.nextFloat() * 16.0F - 8.0F), this.field_70163_u + (this.field_70146_Z.nextInt(5) - 2), this.field_70161_v + diffZ + (this.field_70146_Z.nextFloat() * 16.0F - 8.0F));
            }
        }
        // Get new target pos if none or near, or just randomly pick new target pos
        else if (this.targetPos == null || this.func_174831_c(this.targetPos) < 2.0D || this.field_70146_Z.nextInt(30) == 0)
        {
            // New point offset by -6..5 on x and z and -3..2 on y from the truncated position.
            this.targetPos = new BlockPos((int)this.field_70165_t + this.field_70146_Z.nextInt(12) - 6, (int)this.field_70163_u + this.field_70146_Z.nextInt(6) - 3, (int)this.field_70161_v + this.field_70146_Z.nextInt(12) - 6);
        }

        if (this.targetPos != null)
        {
            // Adjust for obstacles
            if (!this.field_70170_p.func_175623_d(this.targetPos) && this.targetPos.func_177956_o() < 250)
            {
                this.targetPos = this.targetPos.func_177984_a();
            }

            // Calculate delta X, Y, and Z
            double dX = this.targetPos.func_177958_n() + 0.5D - this.field_70165_t;
            double dY = this.targetPos.func_177956_o() + 0.1D - this.field_70163_u;
            double dZ = this.targetPos.func_177952_p() + 0.5D - this.field_70161_v;

            // Do steering
            this.field_70159_w += (Math.signum(dX) * 0.4D - this.field_70159_w) * 0.1D;
            this.field_70181_x += (Math.signum(dY) * 0.6D - this.field_70181_x) * 0.1D;
            this.field_70179_y += (Math.signum(dZ) * 0.4D - this.field_70179_y) * 0.1D;

            // Calculate new rotations
            float yaw = (float)(MathHelper.func_181159_b(this.field_70179_y, this.field_70159_w) * (180D / Math.PI)) - 90.0F;
            float yawChange = MathHelper.func_76142_g(yaw - this.field_70177_z);
            this.field_191988_bg = 0.5F;
            this.field_70177_z += yawChange;
        }
    }

    public void func_191986_a(float strafe, float vertical, float forward)
    {
        // Fly without gravity, slowed by drag
        if (this.func_70613_aW())
        {
            // Motion is applied directly and then scaled by 0.85; e.g. a speed of 0.4 becomes
            // 0.34, so it eases off when steering stops.
            this.func_191958_b(strafe, vertical, forward, 0.1F);
            this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
            this.field_70159_w *= 0.85D;
            this.field_70181_x *= 0.85D;
            this.field_70179_y *= 0.85D;
        }
        else
        {
            super.func_191986_a(strafe, vertical, forward);
        }
    }

    public float func_70013_c()
    {
        return 1.0F;
    }

    @SideOnly(Side.CLIENT)
    public int func_70070_b()
    {
        // Packs 240 into both 16-bit halves, the same value whatever the light around it.
        return 240 | 240 << 16;
    }

    public void func_180430_e(float distance, float damageMultiplier) {}

    /**
     * The empty body skips the base fall handling, so no fall distance builds up.
     */
    protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {}

    protected boolean func_70041_e_()
    {
        return false;
    }

    @Nullable
    protected ResourceLocation func_184647_J()
    {
        return LOOT;
    }

    protected SoundEvent func_184639_G()
    {
        return ModSounds.pix_idle;
    }

    /**
     * Eye height is half the height, 0.25 for the 0.5 size set in the constructor.
     */
    public float func_70047_e() { return this.field_70131_O / 2.0F; }
}
