// Stand-in for the engine's Entity: position, motion, size and box, a simple move against solid blocks, ticks and synced data.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public abstract class Entity {
    private static int nextEntityId;

    private final int entityId = nextEntityId++;
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A, field_70127_C;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public float field_70138_W = 0.6F;
    public float field_70143_R;
    public boolean field_70122_E, field_70123_F, field_70133_I, field_70128_L;
    public int field_70173_aa;
    protected Random field_70146_Z;
    protected EntityDataManager field_70180_af;
    private AxisAlignedBB boundingBox;
    private boolean sneaking;
    private String customName = "";

    public Entity(World worldIn) {
        field_70170_p = worldIn;
        // Seeded from the world's random, where the engine gives each entity its own unseeded
        // Random.
        field_70146_Z = new Random(worldIn.field_73012_v.nextLong());
        func_70107_b(0, 0, 0);
        field_70180_af = new EntityDataManager(this);
        func_70088_a();
    }

    protected void func_70088_a() {}
    protected void func_70037_a(NBTTagCompound compound) {}
    protected void func_70014_b(NBTTagCompound compound) {}

    public int func_145782_y() { return entityId; }

    protected void func_70105_a(float width, float height) {
        field_70130_N = width;
        field_70131_O = height;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x; field_70163_u = y; field_70161_v = z;
        double w = field_70130_N / 2.0F;
        boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        field_70177_z = yaw;
        field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    public AxisAlignedBB func_174813_aQ() { return boundingBox; }
    public BlockPos func_180425_c() { return new BlockPos(this); }
    public float func_70047_e() { return field_70131_O * 0.85F; }

    public double func_70068_e(Entity e) {
        double dx = field_70165_t - e.field_70165_t, dy = field_70163_u - e.field_70163_u, dz = field_70161_v - e.field_70161_v;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_174831_c(BlockPos pos) {
        double dx = pos.func_177958_n() + 0.5D - field_70165_t, dy = pos.func_177956_o() + 0.5D - field_70163_u, dz = pos.func_177952_p() + 0.5D - field_70161_v;
        return dx * dx + dy * dy + dz * dz;
    }

    public void func_70071_h_() {
        // Only the last position and pitch are saved and the tick is counted; the engine's update
        // also handles fire, water and portals.
        field_70169_q = field_70165_t; field_70167_r = field_70163_u; field_70166_s = field_70161_v;
        field_70127_C = field_70125_A;
        field_70173_aa++;
    }

    /** Moves by the given amounts, stopped by the collision boxes of blocks, one axis after another. */
    public void func_70091_d(MoverType type, double x, double y, double z) {
        // The mover type, step height and sneaking are ignored, so unlike the engine the entity
        // never steps up onto a block and is not kept from walking off edges.
        double[] wanted = {x, y, z}, d = {x, y, z};
        AxisAlignedBB area = boundingBox.func_72314_b(Math.abs(x), Math.abs(y), Math.abs(z));
        for (int axis : new int[]{1, 0, 2}) {
            for (AxisAlignedBB block : field_70170_p.func_184144_a(this, area)) d[axis] = clip(bounds(boundingBox), bounds(block), axis, d[axis]);
            boundingBox = boundingBox.func_72317_d(axis == 0 ? d[0] : 0, axis == 1 ? d[1] : 0, axis == 2 ? d[2] : 0);
        }
        field_70165_t = (boundingBox.field_72340_a + boundingBox.field_72336_d) / 2.0D;
        field_70163_u = boundingBox.field_72338_b;
        field_70161_v = (boundingBox.field_72339_c + boundingBox.field_72334_f) / 2.0D;
        field_70123_F = wanted[0] != d[0] || wanted[2] != d[2];
        field_70122_E = wanted[1] != d[1] && wanted[1] < 0.0D;
        if (wanted[0] != d[0]) field_70159_w = 0.0D;
        if (wanted[1] != d[1]) field_70181_x = 0.0D;
        if (wanted[2] != d[2]) field_70179_y = 0.0D;
        BlockPos below = new BlockPos(field_70165_t, field_70163_u - 0.2D, field_70161_v);
        func_184231_a(d[1], field_70122_E, field_70170_p.func_180495_p(below), below);
    }

    private static double[] bounds(AxisAlignedBB b) {
        return new double[]{b.field_72340_a, b.field_72338_b, b.field_72339_c, b.field_72336_d, b.field_72337_e, b.field_72334_f};
    }

    private static double clip(double[] box, double[] block, int axis, double d) {
        for (int other = 0; other < 3; other++) {
            if (other != axis && (box[other + 3] <= block[other] || box[other] >= block[other + 3])) return d;
        }
        if (d > 0.0D && box[axis + 3] <= block[axis]) return Math.min(d, block[axis] - box[axis + 3]);
        if (d < 0.0D && box[axis] >= block[axis + 3]) return Math.max(d, block[axis + 3] - box[axis]);
        return d;
    }

    public void func_191958_b(float strafe, float up, float forward, float friction) {
        float f = strafe * strafe + up * up + forward * forward;
        if (f >= 1.0E-4F) {
            f = Math.max((float) Math.sqrt(f), 1.0F);
            f = friction / f;
            strafe *= f; up *= f; forward *= f;
            double sin = Math.sin(field_70177_z * 0.017453292F), cos = Math.cos(field_70177_z * 0.017453292F);
            field_70159_w += strafe * cos - forward * sin;
            field_70181_x += up;
            field_70179_y += forward * cos + strafe * sin;
        }
    }

    protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
        if (onGroundIn) {
            // A fall on any block deals the plain fall here; the engine lets the landing block
            // change it, as slime and hay bales do.
            if (field_70143_R > 0.0F) func_180430_e(field_70143_R, 1.0F);
            field_70143_R = 0.0F;
        } else if (y < 0.0D) {
            field_70143_R -= y;
        }
    }

    public void func_180430_e(float distance, float damageMultiplier) {}
    protected void func_180429_a(BlockPos pos, Block blockIn) {}
    protected boolean func_70041_e_() { return true; }

    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, sound, func_184176_by(), volume, pitch);
    }

    public SoundCategory func_184176_by() { return SoundCategory.NEUTRAL; }
    /**
     * Always false here; the engine compares scoreboard teams.
     */
    public boolean func_184191_r(Entity entityIn) { return false; }
    public void func_184206_a(DataParameter<?> key) {}
    public void func_184178_b(EntityPlayerMP player) {}
    public void func_184203_c(EntityPlayerMP player) {}
    protected void func_174815_a(EntityLivingBase attacker, Entity target) {}
    public void func_70103_a(byte id) {}
    public boolean func_180431_b(DamageSource source) { return false; }
    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    public ITextComponent func_145748_c_() {
        return customName.isEmpty() ? new TextComponentTranslation("entity." + EntityRegistry.getEntry(getClass()).getName() + ".name") : new TextComponentString(customName);
    }

    public void func_96094_a(String name) { customName = name; }

    public boolean func_70089_S() { return !field_70128_L; }
    public void func_70106_y() { field_70128_L = true; }
    public boolean func_70093_af() { return sneaking; }
    public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }
    public boolean func_82150_aj() { return false; }
    /**
     * Only water at the feet counts; the engine's check also counts rain at the feet or head.
     */
    public boolean func_70026_G() { return field_70170_p.func_180495_p(new BlockPos(this)).func_185904_a() == Material.field_151586_h; }

    /** The stand-in computes no light: every entity is dark unless it says otherwise. */
    public float func_70013_c() { return 0.0F; }
    public int func_70070_b() { return 0; }

    @Override
    public String toString() { return getClass().getSimpleName() + "#" + entityId; }
}
