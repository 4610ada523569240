// Stand-in for the engine's World: blocks (air unless set), entities it ticks, time and dimension; events print one line each.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

public abstract class World {
    /** Where the event lines go. */
    public static Consumer<String> out = System.out::println;

    public final boolean field_72995_K;
    public final WorldProvider field_73011_w = new WorldProvider();
    public final Random field_73012_v = new Random();
    public final List<Entity> field_72996_f = new ArrayList<>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private long worldTime;

    protected World(boolean isRemote) { field_72995_K = isRemote; }

    public IBlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos.func_185334_h(), Blocks.field_150350_a.func_176223_P()); }

    /**
     * Always stores the state and returns true, without the engine's neighbour updates or its
     * false for an unchanged block.
     */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        blocks.put(pos.func_185334_h(), state);
        return true;
    }

    public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a; }

    /** The collision boxes of the blocks within the area. */
    public List<AxisAlignedBB> func_184144_a(Entity entity, AxisAlignedBB area) {
        // Only block boxes are gathered here; the engine also adds the boxes of nearby entities
        // and the world border.
        List<AxisAlignedBB> boxes = new ArrayList<>();
        for (int x = MathHelper.func_76128_c(area.field_72340_a); x < area.field_72336_d; x++)
            for (int y = MathHelper.func_76128_c(area.field_72338_b); y < area.field_72337_e; y++)
                for (int z = MathHelper.func_76128_c(area.field_72339_c); z < area.field_72334_f; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    AxisAlignedBB box = func_180495_p(pos).func_185890_d(this, pos);
                    if (box != null && box.func_72326_a(area)) boxes.add(box);
                }
        return boxes;
    }

    public void func_72877_b(long time) { worldTime = time; }
    /**
     * Day is the first half of each 24000-tick cycle here; the engine judges it by skylight.
     */
    public boolean func_72935_r() { return worldTime % 24000L < 12000L; }

    public DifficultyInstance func_175649_E(BlockPos pos) { return new DifficultyInstance(); }

    /**
     * Always adds the entity and returns true, with no loaded-chunk check or join event as in the
     * engine.
     */
    public boolean func_72838_d(Entity entity) {
        field_72996_f.add(entity);
        out.accept(String.format("spawned %s at %.2f %.2f %.2f", entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v));
        for (Entity other : new ArrayList<>(field_72996_f)) {
            if (entity instanceof EntityPlayerMP) other.func_184178_b((EntityPlayerMP) entity);
            else if (other instanceof EntityPlayerMP) entity.func_184178_b((EntityPlayerMP) other);
        }
        return true;
    }

    /** Runs one tick: each entity's update, then the removal of the dead. */
    public void func_72835_b() {
        worldTime++;
        for (Entity entity : new ArrayList<>(field_72996_f)) {
            if (!entity.field_70128_L) entity.func_70071_h_();
        }
        for (Entity entity : new ArrayList<>(field_72996_f)) {
            if (entity.field_70128_L) {
                field_72996_f.remove(entity);
                out.accept("removed " + entity);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : field_72996_f) {
            if (type.isInstance(entity) && !entity.field_70128_L && entity.func_174813_aQ().func_72326_a(box)) found.add((T) entity);
        }
        return found;
    }

    /** The nearest living player, within the distance unless it is negative. */
    public EntityPlayer func_72890_a(Entity from, double distance) {
        EntityPlayer nearest = null;
        double best = distance < 0.0D ? Double.MAX_VALUE : distance * distance;
        for (Entity entity : field_72996_f) {
            if (entity instanceof EntityPlayer && !entity.field_70128_L && !((EntityPlayer) entity).func_175149_v() && from.func_70068_e(entity) < best) {
                best = from.func_70068_e(entity);
                nearest = (EntityPlayer) entity;
            }
        }
        return nearest;
    }

    /**
     * Only prints a line; no sound is played or sent.
     */
    public void func_184148_a(EntityPlayer except, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        out.accept(String.format("sound %s at %.2f %.2f %.2f", sound, x, y, z));
    }

    public void func_72960_a(Entity entity, byte state) { out.accept("status " + state + " of " + entity); }

    /**
     * Empty body, so particles are dropped.
     */
    public void func_175688_a(EnumParticleTypes particle, double x, double y, double z, double vx, double vy, double vz, int... params) {}
}
