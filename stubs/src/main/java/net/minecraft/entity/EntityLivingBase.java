// Stand-in for the engine's EntityLivingBase: attributes, health, damage through Forge's LivingHurtEvent, potion effects, equipment, walking and teleporting.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class EntityLivingBase extends Entity {
    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();
    private final Map<Potion, PotionEffect> activePotions = new LinkedHashMap<>();
    private final ItemStack[] equipment = new ItemStack[EntityEquipmentSlot.values().length];
    private ItemStack activeItemStack = ItemStack.field_190927_a;
    private EntityLivingBase revengeTarget;
    private float health, aiMoveSpeed;
    public float field_70702_br, field_70701_bs, field_191988_bg;
    public float field_70761_aq, field_70759_as, field_70758_at;

    public EntityLivingBase(World worldIn) {
        super(worldIn);
        java.util.Arrays.fill(equipment, ItemStack.field_190927_a);
        func_110147_ax();
        health = func_110138_aP();
    }

    protected void func_110147_ax() {
        registerAttributes(SharedMonsterAttributes.field_111267_a, SharedMonsterAttributes.field_111266_c, SharedMonsterAttributes.field_111263_d, SharedMonsterAttributes.field_188791_g);
    }

    protected void registerAttributes(IAttribute... added) {
        for (IAttribute attribute : added) attributes.put(attribute, new IAttributeInstance(attribute));
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) { return attributes.get(attribute); }

    public float func_110143_aJ() { return health; }
    public float func_110138_aP() { return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }
    public void func_70606_j(float value) { health = Math.max(0.0F, Math.min(value, func_110138_aP())); }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Unlike the engine, there are no hurt frames, armor, resistance, absorption, shield
        // blocking, knockback or attack event, so each call takes the full amount.
        if (func_180431_b(source) || field_70170_p.field_72995_K || health <= 0.0F) return false;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        // A canceled event still deals its amount here, while Forge's own hook turns a cancel into
        // no damage.
        amount = event.getAmount();
        if (source.func_76346_g() instanceof EntityLivingBase) revengeTarget = (EntityLivingBase) source.func_76346_g();
        func_70606_j(health - amount);
        World.out.accept(String.format("%s takes %.2f %s damage (health %.2f/%.1f)", this, amount, source.field_76373_n, health, func_110138_aP()));
        SoundEvent sound = health <= 0.0F ? func_184615_bR() : func_184601_bQ(source);
        if (sound != null) func_184185_a(sound, func_70599_aP(), func_70647_i());
        // Death removes the entity at once; the engine's death also fires a death event, drops
        // loot and plays a dying animation.
        if (health <= 0.0F) func_70106_y();
        return true;
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
        // Jump boost and Forge's fall event play no part here, unlike the engine.
        int damage = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
        if (damage > 0) func_70097_a(DamageSource.field_76379_h, damage);
    }

    public EntityLivingBase func_70643_av() { return revengeTarget; }

    public void func_70690_d(PotionEffect effect) {
        // Nothing checks that the effect may apply, whereas the engine keeps poison and
        // regeneration off undead.
        PotionEffect active = activePotions.get(effect.func_188419_a());
        if (active != null) {
            active.func_76452_a(effect);
        } else {
            activePotions.put(effect.func_188419_a(), effect);
            World.out.accept(this + " gets " + effect);
        }
    }

    public PotionEffect func_70660_b(Potion potion) { return activePotions.get(potion); }
    public Map<Potion, PotionEffect> func_193076_bZ() { return activePotions; }

    public ItemStack func_184582_a(EntityEquipmentSlot slot) { return equipment[slot.ordinal()]; }
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) { equipment[slot.ordinal()] = stack; }
    public ItemStack func_184586_b(EnumHand hand) { return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND); }
    public ItemStack func_184614_ca() { return func_184586_b(EnumHand.MAIN_HAND); }
    public ItemStack func_184592_cb() { return func_184586_b(EnumHand.OFF_HAND); }
    public EnumHandSide func_184591_cq() { return EnumHandSide.RIGHT; }

    public void func_184598_c(EnumHand hand) { activeItemStack = func_184586_b(hand); }
    public ItemStack func_184607_cu() { return activeItemStack; }
    public void func_184602_cy() { activeItemStack = ItemStack.field_190927_a; }
    public boolean func_184585_cz() { return activeItemStack.func_77973_b() == Items.field_185159_cQ; }
    public void func_184609_a(EnumHand hand) {}

    /** Steps down to the first block that stops movement; refused, and left where it was, without such ground or in a solid spot. */
    public boolean func_184595_k(double x, double y, double z) {
        double oldX = field_70165_t, oldY = field_70163_u, oldZ = field_70161_v;
        BlockPos pos = new BlockPos(x, y, z);
        boolean ground = false;
        while (!ground && pos.func_177956_o() > 0) {
            ground = field_70170_p.func_180495_p(pos.func_177977_b()).func_185904_a().func_76230_c();
            if (!ground) {
                y--;
                pos = pos.func_177977_b();
            }
        }
        func_70107_b(x, y, z);
        if (ground && field_70170_p.func_184144_a(this, func_174813_aQ()).isEmpty()) return true;
        func_70107_b(oldX, oldY, oldZ);
        return false;
    }

    public void func_70653_a(Entity attacker, float strength, double xRatio, double zRatio) {
        if (field_70146_Z.nextDouble() >= func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e()) {
            field_70133_I = true;
            double length = Math.sqrt(xRatio * xRatio + zRatio * zRatio);
            field_70159_w = field_70159_w / 2.0D - xRatio / length * strength;
            field_70179_y = field_70179_y / 2.0D - zRatio / length * strength;
            if (field_70122_E) field_70181_x = Math.min(0.4D, field_70181_x / 2.0D + strength);
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        for (Iterator<PotionEffect> it = activePotions.values().iterator(); it.hasNext(); ) {
            if (!it.next().func_76455_a()) it.remove();
        }
        func_70636_d();
    }

    public void func_70636_d() {
        if (func_70613_aW()) func_70626_be();
        func_191986_a(field_70702_br, field_70701_bs, field_191988_bg);
    }

    protected void func_70626_be() {}

    /** Walks by the input on the ground, drifts in the air, falls, and climbs while pressed against a wall it can climb. */
    public void func_191986_a(float strafe, float vertical, float forward) {
        // Every block counts as plain ground with no slipperiness, and water, lava and levitation
        // get none of the engine's special movement.
        func_191958_b(strafe, vertical, forward, field_70122_E ? aiMoveSpeed : 0.02F);
        if (func_70617_f_()) field_70181_x = Math.max(field_70181_x, -0.15D);
        func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
        if (field_70123_F && func_70617_f_()) field_70181_x = 0.2D;
        field_70181_x = (field_70181_x - 0.08D) * 0.98D;
        double drag = field_70122_E ? 0.546D : 0.91D;
        field_70159_w *= drag;
        field_70179_y *= drag;
    }

    public boolean func_70613_aW() { return !field_70170_p.field_72995_K; }
    public boolean func_70617_f_() { return false; }
    public boolean func_70631_g_() { return false; }
    public float func_70689_ay() { return aiMoveSpeed; }
    public void func_70659_e(float speed) { aiMoveSpeed = speed; }
    public java.util.Random func_70681_au() { return field_70146_Z; }
    public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEFINED; }
    public boolean func_70652_k(Entity entityIn) { return false; }
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) { return null; }
    protected SoundEvent func_184615_bR() { return null; }
    protected float func_70599_aP() { return 1.0F; }
    public float func_70647_i() { return (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.2F + 1.0F; }
}
