/*
 * Defines a large hostile mob whose attacks run as timed animations. The melee AI only picks which
 * animation to start, choosing by distance, health and a shared cooldown. Each call of
 * func_70636_d then freezes movement while an animation plays and fires the area swing, the stomp
 * or the ally buff on a fixed animation tick. The server-side update also keeps a list of summoned
 * allies in step with the current target and summons more once health falls low. Damage handling
 * teleports toward the attacker, and a boss bar tracks the health ratio for the players who can
 * see it.
 */
package fluke.stygian.entity;

import fluke.stygian.config.Configs;
import fluke.stygian.entity.projectiles.EntityEndersentQuake;
import fluke.stygian.util.ModSounds;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.ilexiconn.llibrary.server.animation.Animation;
import net.ilexiconn.llibrary.server.animation.AnimationHandler;
import net.ilexiconn.llibrary.server.animation.IAnimatedEntity;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityEndersent extends EntityMob implements IAnimatedEntity {

    /**
     * Current frame of the running animation; it is read through getAnimationTick and written
     * through setAnimationTick, which AnimationHandler drives.
     */
    private int animationTick;
    private Animation currentAnimation;

    /**
     * Animation lengths in ticks. The three swings and the buff last longer than the frame on
     * which each takes effect (32 for the swings, 30 for the buff). The 30-tick stomp fires on
     * tick 20.
     */
    public static final Animation ANIMATION_ATTACK_01 = Animation.create(50);
    public static final Animation ANIMATION_ATTACK_02 = Animation.create(50);
    public static final Animation ANIMATION_ATTACK_03 = Animation.create(50);
    public static final Animation ANIMATION_ATTACK_04 = Animation.create(30);
    public static final Animation ANIMATION_BUFF = Animation.create(60);

    public static final ResourceLocation LOOT = new ResourceLocation("stygian", "entities/endersent");
    
    /**
     * Counts down from 10 after each area attack or stomp, on the server directly and on the
     * client through entity status 4; getAttackTimer exposes it to client code.
     */
    private int attackTimer;

    /**
     * Shared by all melee choices: set to 75 when an attack animation starts and lowered by one on
     * each update, so a new attack can start at most every 75 updates.
     */
    private int attackCooldown = 0;
    /**
     * Set to 400 when the buff starts and lowered by one on each update.
     */
    private int buffCooldown = 0;
    
    /**
     * Allies summoned by this entity, server side only; dead or null entries are dropped on the
     * next update, and the list size caps summoning at five.
     */
    private final List<EntityLiving> summonedAllies = new ArrayList<>();
    /**
     * Ticks left before the next summon; set to 600 after each summon.
     */
    private int summonCooldown = 0;
    
    /**
     * Boss bar shown to tracking players; its name comes from func_145748_c_ at construction and
     * is refreshed in func_96094_a.
     */
    private final BossInfoServer bossInfo = (BossInfoServer) (new BossInfoServer(this.func_145748_c_(), BossInfo.Color.PURPLE, BossInfo.Overlay.NOTCHED_10)).func_186741_a(false);

    public EntityEndersent(World worldIn) {
        super(worldIn);
        this.func_70105_a(1.2F, 5.8F);
        this.field_70728_aV = 60;
    }

    /**
     * Movement tasks come before target tasks; the custom attack task sits at priority 2, so only
     * swimming outranks it. Targets are retaliation first, then the nearest player.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new AIEndersentAttack(this, 1.15D, true));
        this.field_70714_bg.func_75776_a(5, new EntityAIWanderAvoidWater(this, 0.8D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, false));
    }

    /**
     * Sets six attributes on top of the inherited ones. The one set to 12.0 (field_111264_e) is
     * the base that both executeAreaAttack and executeStompAttack read for damage.
     */
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(250.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.22D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(12.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(51.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
    }

    /**
     * Returns a constant 4.8. teleportTowards reads the same method on its target to aim at a
     * height on that entity.
     */
    public float func_70047_e() {
        return 4.8F;
    }
    
    public boolean func_184191_r(Entity entityIn) {
        if (super.func_184191_r(entityIn)) {
            return true;
        }
        // The mod's end mobs are matched by class name and treated as one team
        String entityName = entityIn.getClass().getSimpleName();
        // Because "EntityEndersent" is in the list, two of these count as teammates. This check
        // decides who is spared by the attacks, who receives buffs and whose damage is ignored.
        return entityName.equals("EntityWatchling") || entityName.equals("EntityBlastling") || 
               entityName.equals("EntitySnareling") || entityName.equals("EntityEndersent");
    }

    /**
     * Picks a point up to 16 blocks away on each horizontal axis (nextDouble minus 0.5, times 32)
     * and from 16 below to 15 above, then lets teleportTo settle it onto ground.
     */
    protected boolean teleportRandomly() {
        double x = this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 32.0D;
        double y = this.field_70163_u + (this.field_70146_Z.nextInt(32) - 16);
        double z = this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 32.0D;
        return this.teleportTo(x, y, z);
    }

    /**
     * Starts at the floored coordinates and moves down until the block below passes func_185913_b
     * or y reaches 0. It fails if the landing block's material passes func_76230_c; otherwise it
     * tries func_184595_k at the block centre.
     */
    protected boolean teleportTo(double x, double y, double z) {
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        
        // The y > 0 guard stops the descent at the bottom of the world when no block below ever
        // qualifies.
        while (pos.func_177956_o() > 0 && !this.field_70170_p.func_180495_p(pos.func_177977_b()).func_185913_b()) {
            pos.func_189536_c(EnumFacing.DOWN);
        }
        
        if (this.field_70170_p.func_180495_p(pos).func_185904_a().func_76230_c()) {
            return false;
        } else {
            boolean success = this.func_184595_k(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
            if (success) {
                // The sound plays twice: once at the field_70169_q/r/s coordinates and once on the
                // entity after the move.
                this.field_70170_p.func_184148_a(null, this.field_70169_q, this.field_70167_r, this.field_70166_s, ModSounds.endersent_teleport, this.func_184176_by(), 3.0F, 1.0F);
                this.func_184185_a(ModSounds.endersent_teleport, 1.0F, 1.0F);
            }
            return success;
        }
    }

    /**
     * vec points roughly from the target toward this entity, normalised to length 1. Subtracting
     * 16 times vec moves the destination 16 blocks toward the target, with jitter of up to 4
     * blocks each way horizontally and from -8 to +7 vertically.
     */
    protected boolean teleportTowards(Entity target) {
        Vec3d vec = new Vec3d(this.field_70165_t - target.field_70165_t, this.func_174813_aQ().field_72338_b + this.field_70131_O / 2.0F - target.field_70163_u + target.func_70047_e(), this.field_70161_v - target.field_70161_v);
        vec = vec.func_72432_b();

        // Example: with the target 20 blocks due +X, vec is about (-1, 0, 0), so x lands near this
        // x + 16, i.e. 4 blocks short of the target, plus or minus 4.
        double x = this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 8.0D - vec.field_72450_a * 16.0D;
        double y = this.field_70163_u + (this.field_70146_Z.nextInt(16) - 8) - vec.field_72448_b * 16.0D;
        double z = this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 8.0D - vec.field_72449_c * 16.0D;
        
        return this.teleportTo(x, y, z);
    }

    /**
     * Runs on both sides. Cooldowns and animations advance everywhere, while ally management,
     * attack effects, buff triggering and water handling are guarded to the server and particles
     * to the client.
     */
    public void func_70636_d() {
        super.func_70636_d();
        AnimationHandler.INSTANCE.updateAnimations(this);

        if (this.attackCooldown > 0) attackCooldown--;
        if (this.buffCooldown > 0) buffCooldown--;

        if (!this.field_70170_p.field_72995_K) {
            EntityLivingBase currentTarget = this.func_70638_az();
            boolean hasValidTarget = currentTarget != null && currentTarget.func_70089_S();
            
            // An explicit iterator is used so dead or null allies can be removed while looping
            // without a concurrent modification error.
            java.util.Iterator<EntityLiving> iterator = this.summonedAllies.iterator();
            while (iterator.hasNext()) {
                EntityLiving ally = iterator.next();
                if (ally == null || !ally.func_70089_S()) {
                    iterator.remove(); 
                } else {
                    // Without a live target, allies drop their targets; otherwise each ally is
                    // pointed at the same target, and only reassigned when it differs.
                    if (!hasValidTarget) {
                        if (ally.func_70638_az() != null) ally.func_70624_b(null);
                    } else if (ally.func_70638_az() != currentTarget) {
                        ally.func_70624_b(currentTarget);
                    }
                }
            }

            // Summoning needs both a live target and func_110143_aJ at or below 100.
            // summonCooldown only counts down while this branch runs, so the countdown pauses
            // whenever either condition fails.
            if (this.func_110143_aJ() <= 100.0F && hasValidTarget) { 
                if (this.summonCooldown > 0) this.summonCooldown--;
                // The first summon happens on the first qualifying update because summonCooldown
                // starts at 0, then one more every 600 qualifying updates until five live allies
                // exist.
                if (this.summonedAllies.size() < 5 && this.summonCooldown <= 0) {
                    this.summonNextAlly();
                    this.summonCooldown = 600;
                }
            }
        }

        // Any of the five animations locks the entity in place: movement factor and horizontal
        // motion are zeroed and the path is cleared, so the attack frames hit where the animation
        // began.
        if (this.getAnimation() == ANIMATION_ATTACK_01 || this.getAnimation() == ANIMATION_ATTACK_02 || this.getAnimation() == ANIMATION_ATTACK_03 || this.getAnimation() == ANIMATION_ATTACK_04 || this.getAnimation() == ANIMATION_BUFF) {
            this.func_70659_e(0.0F);
            this.field_70159_w = 0.0D;
            this.field_70179_y = 0.0D;
            this.func_70661_as().func_75499_g();
            
            // When the config allows it, yaw turns toward the target by at most 30 degrees per
            // update through limitAngle. The angle from func_181159_b is converted to degrees and
            // shifted by -90 so it matches the entity's yaw convention.
            if (Configs.mobSettings.endersentCanTurnWhileAttacking) {
                EntityLivingBase target = this.func_70638_az();
                if (target != null) {
                    double dX = target.field_70165_t - this.field_70165_t;
                    double dZ = target.field_70161_v - this.field_70161_v;
                    float targetYaw = (float)(MathHelper.func_181159_b(dZ, dX) * (180D / Math.PI)) - 90.0F;
                    this.field_70177_z = this.limitAngle(this.field_70177_z, targetYaw, 30.0F);
                    this.field_70761_aq = this.field_70177_z;
                }
            }
            
            // Head yaw follows body yaw so the model does not look away during the animation.
            this.field_70759_as = this.field_70177_z;
            this.field_70758_at = this.field_70177_z;

            // Pitch is flattened for every animation except the stomp, which keeps its pitch.
            if (this.getAnimation() != ANIMATION_ATTACK_04) {
                this.field_70125_A = 0.0F;
                this.field_70127_C = 0.0F;
            }
            
            // Tick 1 plays the attack sound once per animation, with a pitch that tells the
            // animations apart (0.5 for the heavy swing, 1.8 for the stomp).
            if (this.getAnimationTick() == 1) {
                if (this.getAnimation() == ANIMATION_ATTACK_01 || this.getAnimation() == ANIMATION_ATTACK_02) {
                    this.func_184185_a(ModSounds.endersent_attack, 1.5F, 1.0F);
                } else if (this.getAnimation() == ANIMATION_ATTACK_03) {
                    this.func_184185_a(ModSounds.endersent_attack, 1.6F, 0.5F);
                } else if (this.getAnimation() == ANIMATION_BUFF) {
                    this.func_184185_a(ModSounds.endersent_attack, 1.5F, 1.4F);
                } else if (this.getAnimation() == ANIMATION_ATTACK_04) {
                    this.func_184185_a(ModSounds.endersent_attack, 1.5F, 1.8F);
                }
            }

            // The area swing lands on tick 32 of any of the three 50-tick swing animations; the
            // buff and the stomp are excluded because they have their own frames below.
            if (!this.field_70170_p.field_72995_K && this.getAnimation() != ANIMATION_BUFF && this.getAnimation() != ANIMATION_ATTACK_04 && this.getAnimationTick() == 32) {
                this.executeAreaAttack(5.5D);
            }

            if (!this.field_70170_p.field_72995_K && this.getAnimation() == ANIMATION_ATTACK_04 && this.getAnimationTick() == 20) {
                this.executeStompAttack(4.0D);
            }

            if (!this.field_70170_p.field_72995_K && this.getAnimation() == ANIMATION_BUFF && this.getAnimationTick() == 30) {
                this.executeBuffSkill(8.0D); 
            }
        }
        
        // Buff checks only happen when no animation is running, the 400-tick buff cooldown has
        // expired and field_70173_aa is a multiple of 20. A teammate within 8 blocks starts the
        // buff animation, and its effect applies 30 ticks later.
        if (!this.field_70170_p.field_72995_K && this.getAnimation() == NO_ANIMATION && this.buffCooldown <= 0 && this.field_70173_aa % 20 == 0) {
            if (this.hasAlliesNearby(8.0D)) {
                this.setAnimation(ANIMATION_BUFF);
                this.buffCooldown = 400; 
            }
        }

        // Two portal particles per update are scattered within the entity's width and height, each
        // with a random sideways drift and a downward speed.
        if (this.field_70170_p.field_72995_K) {
            for (int i = 0; i < 2; ++i) {
                this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N, this.field_70163_u + this.field_70146_Z.nextDouble() * this.field_70131_O - 0.25D, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N, (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, -this.field_70146_Z.nextDouble(), (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
            }
        }

        // When func_70026_G is true, each server update deals 1 damage from field_76369_e and
        // attempts a random teleport.
        if (!this.field_70170_p.field_72995_K && this.func_70026_G()) {
            this.func_70097_a(DamageSource.field_76369_e, 1.0F);
            this.teleportRandomly();
        }

        if (this.attackTimer > 0) {
            --this.attackTimer;
        }
    }

    /**
     * Picks one of three ally class names at random and builds it by reflection through a
     * constructor taking World. If the class is missing or construction fails, it returns without
     * spawning and the caller still sets the 600-tick cooldown.
     */
    private void summonNextAlly() {
        EntityLivingBase target = this.func_70638_az();
        if (target == null) return;
        
        String[] allyTypes = {"EntityWatchling", "EntityBlastling", "EntitySnareling"};
        String chosenType = allyTypes[this.field_70146_Z.nextInt(allyTypes.length)];
        
        EntityLiving ally = null;
        
        try {
            Class<?> clazz = Class.forName("fluke.stygian.entity." + chosenType);
            ally = (EntityLiving) clazz.getConstructor(World.class).newInstance(this.field_70170_p);
        } catch (Exception e) {
            return; 
        }
        
        if (ally != null) {
            // Allies appear about 12 blocks from the target, not from this entity, at a random
            // angle; see findSafeSummonPosition.
            BlockPos safePos = findSafeSummonPosition(target.func_180425_c(), 12);
            
            ally.func_70012_b(safePos.func_177958_n() + 0.5D, safePos.func_177956_o(), safePos.func_177952_p() + 0.5D, this.field_70146_Z.nextFloat() * 360.0F, 0.0F);
            ally.func_70624_b(target);
            
            // The ally is added to the tracking list only after it is spawned, so the list stays
            // in step with the world.
            this.field_70170_p.func_72838_d(ally);
            this.summonedAllies.add(ally);
            
            // Spawn particles and the sound are only produced when the world is a WorldServer,
            // because func_175739_a is a server-side broadcast.
            if (this.field_70170_p instanceof WorldServer) {
                WorldServer ws = (WorldServer) this.field_70170_p;
                ws.func_175739_a(EnumParticleTypes.PORTAL, ally.field_70165_t, ally.field_70163_u + 1.0D, ally.field_70161_v, 30, 0.5D, 1.0D, 0.5D, 0.1D);
                ws.func_175739_a(EnumParticleTypes.DRAGON_BREATH, ally.field_70165_t, ally.field_70163_u + 0.5D, ally.field_70161_v, 20, 0.3D, 0.5D, 0.3D, 0.02D);
                this.field_70170_p.func_184148_a(null, ally.field_70165_t, ally.field_70163_u, ally.field_70161_v, SoundEvents.field_187534_aX, this.func_184176_by(), 2.0F, 0.8F);
            }
        }
    }
    
    /**
     * Turns a random angle into a rounded offset of radius distance from targetPos. For example,
     * an angle of 0 with distance 12 gives (+12, 0, 0). It then checks seven heights, from 3 below
     * to 3 above, for a spot whose block below passes func_185913_b and whose own block and the
     * block above both fail func_76230_c.
     */
    private BlockPos findSafeSummonPosition(BlockPos targetPos, int distance) {
        double angle = this.field_70146_Z.nextDouble() * Math.PI * 2.0D;
        int xOffset = (int) Math.round(Math.cos(angle) * distance);
        int zOffset = (int) Math.round(Math.sin(angle) * distance);
        BlockPos basePos = targetPos.func_177982_a(xOffset, 0, zOffset);
        // Check heights alternating around the base: 0, -1, +1, -2, +2, ...
        for(int yCheck = 0; yCheck <= 6; yCheck++) {
            int offset = (yCheck % 2 == 0) ? (yCheck / 2) : -(yCheck / 2 + 1);
            BlockPos checkPos = basePos.func_177981_b(offset);
            if(this.field_70170_p.func_180495_p(checkPos.func_177977_b()).func_185913_b() && !this.field_70170_p.func_180495_p(checkPos).func_185904_a().func_76230_c() && !this.field_70170_p.func_180495_p(checkPos.func_177984_a()).func_185904_a().func_76230_c()) {
                return checkPos;
            }
        }
        // If no height qualifies, the ally is placed on the target's own position.
        return targetPos;
    }

    /**
     * Moves sourceAngle toward targetAngle by at most maximumChange, after wrapping the difference
     * with func_76142_g. Example: source 0, target 90, max 30 gives 30; target -50 gives -30.
     */
    private float limitAngle(float sourceAngle, float targetAngle, float maximumChange) {
        float change = MathHelper.func_76142_g(targetAngle - sourceAngle);
        if (change > maximumChange) change = maximumChange;
        if (change < -maximumChange) change = -maximumChange;
        return sourceAngle + change;
    }

    public int func_70641_bl() {
        return 1;
    }

    /**
     * In dimension 1, only positions more than 500 blocks out on the X or Z axis qualify, with a 1
     * in 100 roll. Elsewhere the roll is 1 in 200. The inherited check must pass in both cases.
     */
    public boolean func_70601_bi() {
        if (this.field_70170_p.field_73011_w.getDimension() == 1) {
            boolean validDistance = this.field_70165_t > 500.0D || this.field_70165_t < -500.0D || this.field_70161_v > 500.0D || this.field_70161_v < -500.0D;
            if (this.field_70146_Z.nextInt(100) != 0) return false;
            return super.func_70601_bi() && validDistance;
        }
        return this.field_70146_Z.nextInt(200) == 0 && super.func_70601_bi();
    }

    /**
     * The boss bar shows func_110143_aJ divided by func_110138_aP; for example 125 of 250 gives
     * 0.5.
     */
    protected void func_70619_bc() {
        super.func_70619_bc();
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }

    /**
     * Players are added to the boss bar when this method is called for them and removed through
     * func_184203_c, so only those players see it.
     */
    public void func_184178_b(EntityPlayerMP player) {
        super.func_184178_b(player);
        this.bossInfo.func_186760_a(player);
    }

    public void func_184203_c(EntityPlayerMP player) {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }

    /**
     * Renaming refreshes the bar's title so it keeps matching func_145748_c_.
     */
    public void func_96094_a(String name) {
        super.func_96094_a(name);
        this.bossInfo.func_186739_a(this.func_145748_c_());
    }
    
    /**
     * Searches the bounding box grown by range on every side and returns true on the first live
     * teammate other than itself; an empty area returns false.
     */
    private boolean hasAlliesNearby(double range) {
        List<EntityLivingBase> nearbyEntities = field_70170_p.func_72872_a(EntityLivingBase.class, func_174813_aQ().func_186662_g(range));
        for (EntityLivingBase entity : nearbyEntities) {
            if (entity != this && entity.func_70089_S() && func_184191_r(entity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The nearby entity list is taken once before any particles, so everything in range at that
     * moment is considered.
     */
    private void executeBuffSkill(double range) {
    	
        this.func_184185_a(SoundEvents.field_190021_aL, 2.4F, 0.5F);  
    	this.func_184185_a(ModSounds.endersent_idle_smash, 2.5F, 1.6F); 
    	
        List<EntityLivingBase> allies = field_70170_p.func_72872_a(EntityLivingBase.class, func_174813_aQ().func_186662_g(range));

        if (field_70170_p instanceof WorldServer) {
            WorldServer worldServer = (WorldServer) field_70170_p;            
            // Yaw is converted to radians. (dirX, dirZ) is the facing direction on the ground
            // plane and (perpX, perpZ) is that direction turned 90 degrees, used to lay particles
            // out in a grid.
            float yawRad = field_70177_z * 0.017453292F;
            double dirX = -MathHelper.func_76126_a(yawRad);
            double dirZ = MathHelper.func_76134_b(yawRad);
            double perpX = -dirZ;
            double perpZ = dirX;
            IBlockState groundState = field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u - 0.5D, field_70161_v));
            int blockId = Block.func_176210_f(groundState);
            // Lays a 5 by 5 grid of dust from the ground block: 1 to 5 blocks ahead and two
            // columns on each side spaced 0.8 apart, each point jittered by up to 0.1.
            for(int l = 1; l <= 5; l++) {
                for(int w = -2; w <= 2; w++) {
                    double pX = field_70165_t + dirX * l + perpX * w * 0.8D;
                    double pZ = field_70161_v + dirZ * l + perpZ * w * 0.8D;
                    double pY = field_70163_u + 0.1D;
                    pX += (field_70146_Z.nextDouble() - 0.5D) * 0.2D;
                    pZ += (field_70146_Z.nextDouble() - 0.5D) * 0.2D;
                    worldServer.func_175739_a(EnumParticleTypes.BLOCK_DUST, pX, pY, pZ, 2, 0.0D, 0.1D, 0.0D, 0.05D, new int[]{blockId});
                }
            }

            // Sixty points on a circle of radius range, spaced 6 degrees apart, mark the buff's
            // reach.
            int particleCount = 60;
            for (int i = 0; i < particleCount; i++) {
                double radian = (i * Math.PI * 2) / particleCount;
                double pX = field_70165_t + Math.sin(radian) * range;
                double pZ = field_70161_v + Math.cos(radian) * range;
                double pY = field_70163_u + 0.5D;
                worldServer.func_175739_a(EnumParticleTypes.SPELL_MOB, pX, pY, pZ, 3, 0.6D, 0.0D, 0.8D, 1.0D);
            }
        }
        
        // Each live teammate gets exactly one of four effects picked at random, at amplifier 0.
        // The fourth choice lasts 100 ticks and the others 200.
        for (EntityLivingBase ally : allies) {
            if (ally != this && ally.func_70089_S() && this.func_184191_r(ally)) {
                int effectType = this.field_70146_Z.nextInt(4);
                switch (effectType) {
                    case 0:
                        ally.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 200, 0));
                        break;
                    case 1:
                        ally.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 200, 0));
                        break;
                    case 2:
                        ally.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 200, 0));
                        break;
                    case 3:
                        ally.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 100, 0));
                        break;
                }
                
                if (this.field_70170_p instanceof WorldServer) {
                    ((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.SPELL_MOB, ally.field_70165_t, ally.field_70163_u + 1.0D, ally.field_70161_v, 7, 0.3D, 0.5D, 0.3D, 0.0D);
                }
            }
        }
    }

    /**
     * Hits every non-teammate in the bounding box grown by range horizontally and 2 vertically.
     * Players for whom func_184812_l_ or func_175149_v is true are skipped.
     */
    private void executeStompAttack(double range) {
        this.attackTimer = 10;
        // Status byte 4 makes clients restart their attackTimer (see func_70103_a).
        this.field_70170_p.func_72960_a(this, (byte)4);
        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, ModSounds.endersent_idle_smash, this.func_184176_by(), 2.5F, 0.7F);
        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187539_bB, this.func_184176_by(), 1.5F, 0.8F);

        AxisAlignedBB stompBox = this.func_174813_aQ().func_72314_b(range, 2.0D, range);
        List<EntityLivingBase> targets = this.field_70170_p.func_72872_a(EntityLivingBase.class, stompBox);

        for (EntityLivingBase entity : targets) {
            if (entity != this && entity.func_70089_S() && !this.func_184191_r(entity)) {
                
                if (entity instanceof EntityPlayer) {
                    EntityPlayer player = (EntityPlayer) entity;
                    if (player.func_184812_l_() || player.func_175149_v()) continue;
                }

                // Damage is 1.25 times the current value of the attribute set to 12.0; with no
                // modifiers that gives 15.
                float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e() * 1.25F;
                entity.func_70097_a(DamageSource.func_76358_a(this), damage);

                double dX = entity.field_70165_t - this.field_70165_t;
                double dZ = entity.field_70161_v - this.field_70161_v;
                // Knockback uses the unit horizontal direction away from this entity. Horizontal
                // speed gets 1.2 added along that direction and vertical speed is set to 0.5. An
                // entity at exactly the same X and Z gets damage but no knockback, which avoids
                // dividing by zero.
                double distance = Math.sqrt(dX * dX + dZ * dZ);
                if (distance > 0) {
                    dX /= distance;
                    dZ /= distance;
                    double forceHorizontal = 1.2D; 
                    double forceVertical = 0.5D;
                    
                    entity.field_70159_w += dX * forceHorizontal;
                    entity.field_70181_x = forceVertical;
                    entity.field_70179_y += dZ * forceHorizontal;
                    // Setting field_70133_I after changing motion directly marks the entity so the
                    // new motion is applied.
                    entity.field_70133_I = true;
                }
            }
        }
        
        if (this.field_70170_p instanceof WorldServer) {
            WorldServer worldServer = (WorldServer) this.field_70170_p;
            BlockPos groundPos = new BlockPos(this.field_70165_t, this.field_70163_u - 0.5D, this.field_70161_v);
            IBlockState groundState = this.field_70170_p.func_180495_p(groundPos);
            int blockId = Block.func_176210_f(groundState);

            // Fifty dust bursts spread evenly around a full circle, each at a random distance
            // between 0.5 and range, using the block under the entity.
            int dustCount = 50;
            for (int i = 0; i < dustCount; i++) {
                double radian = (i * Math.PI * 2) / dustCount;
                double dist = 0.5D + (this.field_70146_Z.nextDouble() * (range - 0.5D));
                double pX = this.field_70165_t + Math.sin(radian) * dist;
                double pZ = this.field_70161_v + Math.cos(radian) * dist;
                double pY = this.field_70163_u + 0.1D;
                worldServer.func_175739_a(EnumParticleTypes.BLOCK_DUST, pX, pY, pZ, 3, 0.1D, 0.1D, 0.1D, 0.1D, new int[]{blockId});
            }
            worldServer.func_175739_a(EnumParticleTypes.EXPLOSION_NORMAL, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 8, 1.5D, 0.5D, 1.5D, 0.1D);
        }
    }

    /**
     * Hits a square of side range centred range/2 ahead along the facing direction, from the feet
     * up to 4 blocks. With range 5.5 the square is 5.5 wide and centred 2.75 ahead. Only the
     * 50-tick heavy swing (ANIMATION_ATTACK_03) also launches earthquakes and triples damage.
     */
    private void executeAreaAttack(double range) {
        this.attackTimer = 10;
        this.field_70170_p.func_72960_a(this, (byte)4);
        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, ModSounds.endersent_idle_smash, this.func_184176_by(), 2.5F, 1.0F + this.field_70146_Z.nextFloat() * 0.2F);

        if (this.getAnimation() == ANIMATION_ATTACK_03 && !this.field_70170_p.field_72995_K) {
            float baseAngle = this.field_70177_z * 0.017453292F;
            // quakeCount is 2 or 3 with equal chance. Two quakes are offset symmetrically to
            // either side of the facing direction; three add one straight ahead. Each starts one
            // block out along its own direction.
            int quakeCount = 2 + field_70146_Z.nextInt(2);
            if (quakeCount == 2) {
                float[] twoAngles = new float[]{-0.2363F, 0.2363F};
                for (float offset : twoAngles) {
                    float finalAngle = baseAngle + offset;
                    double dirX = -MathHelper.func_76126_a(finalAngle); 
                    double dirZ = MathHelper.func_76134_b(finalAngle);
                    EntityEndersentQuake earthquake = new EntityEndersentQuake(this.field_70170_p, this, dirX, dirZ);
                    earthquake.func_70107_b(this.field_70165_t + dirX, this.field_70163_u, this.field_70161_v + dirZ);
                    this.field_70170_p.func_72838_d(earthquake);
                }
            } else {
                float[] threeAngles = new float[]{-0.2108F, 0.0F, 0.2108F};
                for (float offset : threeAngles) {
                    float finalAngle = baseAngle + offset;
                    double dirX = -MathHelper.func_76126_a(finalAngle);
                    double dirZ = MathHelper.func_76134_b(finalAngle);
                    EntityEndersentQuake earthquake = new EntityEndersentQuake(this.field_70170_p, this, dirX, dirZ);
                    earthquake.func_70107_b(this.field_70165_t + dirX, this.field_70163_u, this.field_70161_v + dirZ);
                    this.field_70170_p.func_72838_d(earthquake);
                }
            }
        } 
 
        // The attack box centre is computed from the same facing vector used for the quakes,
        // shifted range/2 ahead.
        float angle = this.field_70177_z * 0.017453292F;
        double frontX = this.field_70165_t - MathHelper.func_76126_a(angle) * (range / 2.0D);
        double frontZ = this.field_70161_v + MathHelper.func_76134_b(angle) * (range / 2.0D);

        AxisAlignedBB attackBox = new AxisAlignedBB(frontX - range / 2.0D, this.field_70163_u, frontZ - range / 2.0D, frontX + range / 2.0D, this.field_70163_u + 4.0D, frontZ + range / 2.0D);

        List<EntityLivingBase> targets = this.field_70170_p.func_72872_a(EntityLivingBase.class, attackBox);

        for (EntityLivingBase entity : targets) {
            if (entity != this && entity.func_70089_S() && !this.func_184191_r(entity)) {
                float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
                // The heavy swing multiplies damage by 3.3, so a base of 12 becomes 39.6.
                if(this.getAnimation() == ANIMATION_ATTACK_03) {damage = damage * 3.3F;}
                entity.func_70097_a(DamageSource.func_76358_a(this), damage);
                // A raised shield is disabled and put on cooldown
                if (entity instanceof EntityPlayer) {
                    EntityPlayer player = (EntityPlayer) entity;
                    if (player.func_184585_cz()) {
                        player.func_184811_cZ().func_185145_a(player.func_184607_cu().func_77973_b(), 100);
                        player.func_184602_cy();
                        this.field_70170_p.func_72960_a(player, (byte)30);
                    }
                }
                // Knockback strength 1.0, with the direction given from the victim toward this
                // entity as func_70653_a's arguments.
                entity.func_70653_a(this, 1.0F, this.field_70165_t - entity.field_70165_t, this.field_70161_v - entity.field_70161_v);
                entity.field_70133_I = true;
            }
        }

        if (!this.field_70170_p.field_72995_K && this.field_70170_p instanceof WorldServer) {
            WorldServer worldServer = (WorldServer) this.field_70170_p;
            BlockPos groundPos = new BlockPos(this.field_70165_t, this.field_70163_u - 0.5D, this.field_70161_v);
            IBlockState groundState = this.field_70170_p.func_180495_p(groundPos);
            int blockId = Block.func_176210_f(groundState);

            for (int i = 0; i < 40; i++) {
                double pX = frontX + (this.field_70146_Z.nextDouble() - 0.5D) * range;
                double pY = this.field_70163_u + this.field_70146_Z.nextDouble() * 2.0D;
                double pZ = frontZ + (this.field_70146_Z.nextDouble() - 0.5D) * range;
                worldServer.func_175739_a(EnumParticleTypes.BLOCK_DUST, pX, pY, pZ, 5, 0.2D, 0.1D, 0.2D, 0.05D, new int[]{blockId});
            }
        }
    }

    /**
     * Damage that func_180431_b rejects, and damage whose source entity is a teammate, is refused
     * outright. Indirect damage skips all teleporting. A living attacker triggers up to four
     * teleportTowards attempts before damage is applied. Any non-indirect damage then has a 1 in
     * 20 chance of a random teleport on the server.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source)) return false;
        if (source.func_76346_g() != null && this.func_184191_r(source.func_76346_g())) {
            return false;
        }
        if (source instanceof EntityDamageSourceIndirect) {
            return super.func_70097_a(source, amount);
        } else if (source.func_76346_g() instanceof EntityLivingBase) {
            // The loop body is empty: the condition itself calls teleportTowards and stops at the
            // first success or after four tries.
            for(int i = 0; i < 4 && !this.teleportTowards(source.func_76346_g()); ++i);
        }
        boolean damaged = super.func_70097_a(source, amount);
        if (!this.field_70170_p.field_72995_K && this.field_70146_Z.nextInt(20) == 0) {
            this.teleportRandomly();
        }
        return damaged;
    }

    /**
     * Always returns false without hitting. Damage to targets comes only from executeAreaAttack
     * and executeStompAttack, which the animations trigger.
     */
    public boolean func_70652_k(Entity entityIn) {
        return false;
    }

    /**
     * Any status other than 4 goes to the inherited handling, so the standard status effects still
     * work.
     */
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id) {
        // Status 4 is sent by the attacks to start the attack timer on the client
        if (id == 4) {
            this.attackTimer = 10;
        } else {
            super.func_70103_a(id);
        }
    }

    public int getAnimationTick() { return this.animationTick; }
    public void setAnimationTick(int tick) { this.animationTick = tick; }
    public Animation getAnimation() { return this.currentAnimation; }
    public void setAnimation(Animation animation) { this.currentAnimation = animation; }
    /**
     * Lists the animations AnimationHandler may play for this entity.
     */
    public Animation[] getAnimations() { return new Animation[]{ANIMATION_ATTACK_01, ANIMATION_ATTACK_02, ANIMATION_ATTACK_03, ANIMATION_ATTACK_04, ANIMATION_BUFF}; }

    @Nullable @Override protected ResourceLocation func_184647_J() { return LOOT; }
    protected SoundEvent func_184639_G() { return ModSounds.endersent_idle; }
    protected SoundEvent func_184601_bQ(DamageSource source) { return ModSounds.endersent_hurt; }
    protected SoundEvent func_184615_bR() { return ModSounds.endersent_death; }
    protected void func_180429_a(BlockPos pos, Block blockIn) { this.func_184185_a(ModSounds.endersent_step, 0.6F, 1.0F); }

    /**
     * Client-only accessor for the countdown that status 4 and the attacks start at 10.
     */
    @SideOnly(Side.CLIENT)
    public int getAttackTimer() { return this.attackTimer; }

    /**
     * Replaces the standard melee swing with animation selection. It refuses to start or continue
     * while any animation runs, which stops chasing during an attack.
     */
    static class AIEndersentAttack extends EntityAIAttackMelee {
        private final EntityEndersent endersent;
        public AIEndersentAttack(EntityEndersent mob, double speedModifier, boolean useLongMemory) {
            super(mob, speedModifier, useLongMemory);
            this.endersent = mob;
        }
        public boolean func_75250_a() {
            if (this.endersent.getAnimation() != IAnimatedEntity.NO_ANIMATION) return false;
            return super.func_75250_a();
        }
        public boolean func_75253_b() {
            if (this.endersent.getAnimation() != IAnimatedEntity.NO_ANIMATION) return false;
            return super.func_75253_b();
        }
        /**
         * Acts only within 4.5 blocks (20.25 squared), with no animation running and
         * attackCooldown expired. Within 3 blocks (9 squared) it always stomps. Between 3 and 4.5
         * blocks, at or below half of func_110138_aP it picks one of the three swings with equal
         * chance, otherwise one of the two lighter swings.
         */
        protected void func_190102_a(EntityLivingBase enemy, double distToEnemySqr) {
            double maxRangeSqr = 20.25D;
            if (distToEnemySqr <= maxRangeSqr && this.endersent.getAnimation() == IAnimatedEntity.NO_ANIMATION && this.endersent.attackCooldown <= 0) {
                this.endersent.attackCooldown = 75;
                if (distToEnemySqr <= 9.0D) {
                    this.endersent.setAnimation(EntityEndersent.ANIMATION_ATTACK_04);
                } else {
                    // Example: with func_110138_aP at 250, func_110143_aJ at 125 or lower allows
                    // the heavy swing.
                    boolean isHalfHealth = this.endersent.func_110143_aJ() <= this.endersent.func_110138_aP() / 2.0F;
                    if (isHalfHealth) {
                        int randomAttack = this.endersent.func_70681_au().nextInt(3);
                        if (randomAttack == 0) { this.endersent.setAnimation(EntityEndersent.ANIMATION_ATTACK_01); } else if (randomAttack == 1) { this.endersent.setAnimation(EntityEndersent.ANIMATION_ATTACK_02); } else { this.endersent.setAnimation(EntityEndersent.ANIMATION_ATTACK_03); }
                    } else {
                        int randomAttack = this.endersent.func_70681_au().nextInt(2);
                        if (randomAttack == 0) { this.endersent.setAnimation(EntityEndersent.ANIMATION_ATTACK_01); } else { this.endersent.setAnimation(EntityEndersent.ANIMATION_ATTACK_02); }
                    }
                }
            }
        }
    }
}
