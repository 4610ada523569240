// Stand-in for the host: loads the mod as Forge does, makes a world with a stone floor and one player, and runs console commands from standard input.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.AbstractSkeleton;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Runs the mod headlessly from standard input: the constructor loads it and lays a 65-by-65 stone
 * floor with one player on it, then each line is split on whitespace and dispatched, and a failing
 * command prints its message or the usage text. Unlike the game's own commands, bare names in
 * summon and give resolve in the stygian namespace rather than minecraft, and give puts the item
 * straight into an equipment slot (main hand by default) instead of the inventory. When no entity
 * is registered under the name, summon skeleton makes the plain AbstractSkeleton, which the engine
 * keeps abstract.
 */
public class StandInServer {
    private static final String USAGE = "usage: time day|night | dim <id> | summon <name> <x> <y> <z> | setblock <x> <y> <z> air|stone|water|tallgrass"
            + " | give <item> [mainhand|offhand|head|chest|legs|feet] | sneak on|off | use | eat | attack <id> | hurt <amount> | tick <n> | tooltip | list | render <id>";

    public final WorldServer world = new WorldServer();
    public final EntityPlayerMP player;
    private RenderManager renderManager;

    /** Loads the mod, lays a stone floor at y 63 from -32 to 32 and stands the player on it at the origin. */
    public StandInServer() {
        Loader.load(Side.CLIENT);
        for (int x = -32; x <= 32; x++) {
            for (int z = -32; z <= 32; z++) world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
        }
        player = new EntityPlayerMP(world);
        player.func_70107_b(0.5D, 64.0D, 0.5D);
        world.func_72838_d(player);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer();
        System.out.println("stand-in server ready; " + USAGE);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.trim().isEmpty()) server.execute(line.trim());
        }
    }

    public void execute(String line) {
        String[] a = line.split("\\s+");
        try {
            run(a);
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            System.out.println(e.getMessage() != null && !(e instanceof IndexOutOfBoundsException) && !(e instanceof NumberFormatException) ? e.getMessage() : USAGE);
        }
    }

    private void run(String[] a) {
        ItemStack held = player.func_184614_ca();
        switch (a[0]) {
            case "time":
                world.func_72877_b(pick(a[1], "day", "night") == 0 ? 1000L : 13000L);
                System.out.println("it is " + (world.func_72935_r() ? "day" : "night"));
                break;
            case "dim":
                world.field_73011_w.setDimension(Integer.parseInt(a[1]));
                System.out.println("dimension " + world.field_73011_w.getDimension());
                break;
            case "summon":
                summon(a[1], Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
                break;
            case "setblock":
                BlockPos pos = new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
                world.func_175656_a(pos, new net.minecraft.block.Block[]{Blocks.field_150350_a, Blocks.field_150348_b, Blocks.field_150355_j, Blocks.field_150329_H}[pick(a[4], "air", "stone", "water", "tallgrass")].func_176223_P());
                System.out.println(pos + " is " + a[4]);
                break;
            case "give":
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[1].contains(":") ? a[1] : "stygian:" + a[1]));
                if (item == null) throw new IllegalArgumentException("no item " + a[1]);
                EntityEquipmentSlot slot = EntityEquipmentSlot.values()[a.length > 2 ? pick(a[2], "mainhand", "offhand", "feet", "legs", "chest", "head") : 0];
                player.func_184201_a(slot, new ItemStack(item));
                System.out.println("gave " + item.getRegistryName() + " into " + slot);
                break;
            case "sneak":
                player.func_70095_a(pick(a[1], "on", "off") == 0);
                System.out.println("sneaking " + a[1]);
                break;
            case "use":
                if (held.func_190926_b()) throw new IllegalArgumentException("nothing held");
                System.out.println("use: " + held.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a());
                break;
            case "eat":
                if (!(held.func_77973_b() instanceof ItemFood)) throw new IllegalArgumentException("held item is no food");
                if (held.func_77973_b().func_77654_b(held, world, player).func_190926_b()) player.func_184201_a(EntityEquipmentSlot.MAINHAND, ItemStack.field_190927_a);
                System.out.printf("ate; player at %.2f %.2f %.2f%n", player.field_70165_t, player.field_70163_u, player.field_70161_v);
                break;
            case "attack":
                player.func_71059_n(entity(a[1]));
                break;
            case "hurt":
                player.func_70097_a(DamageSource.field_76377_j, Float.parseFloat(a[1]));
                break;
            case "tick":
                for (int i = Integer.parseInt(a[1]); i > 0; i--) world.func_72835_b();
                System.out.println("ticked " + a[1]);
                break;
            case "tooltip":
                if (held.func_190926_b()) throw new IllegalArgumentException("nothing held");
                List<String> lines = new ArrayList<>();
                held.func_77973_b().func_77624_a(held, world, lines, ITooltipFlag.TooltipFlags.NORMAL);
                System.out.println(I18n.func_135052_a(held.func_77973_b().func_77658_a() + ".name") + " " + lines + " rarity " + held.func_77973_b().func_77613_e(held));
                break;
            case "list":
                for (Entity entity : world.field_72996_f) System.out.println(describe(entity));
                break;
            case "render":
                if (renderManager == null) renderManager = new RenderManager();
                Entity target = entity(a[1]);
                Render<Entity> render = renderManager.func_78713_a(target);
                if (render == null) throw new IllegalArgumentException("no renderer for " + target);
                render.func_76986_a(target, 0.0D, 0.0D, 0.0D, target.field_70177_z, 1.0F);
                break;
            default:
                throw new IllegalArgumentException(USAGE);
        }
    }

    private static int pick(String value, String... allowed) {
        int index = Arrays.asList(allowed).indexOf(value);
        if (index < 0) throw new IllegalArgumentException(USAGE);
        return index;
    }

    private void summon(String name, double x, double y, double z) {
        EntityEntry entry = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(name.contains(":") ? name : "stygian:" + name));
        if (entry == null && !name.equals("skeleton")) throw new IllegalArgumentException("no entity " + name);
        Entity entity = entry == null ? new AbstractSkeleton(world) : entry.newInstance(world);
        entity.func_70012_b(x, y, z, 0.0F, 0.0F);
        if (entity instanceof EntityLiving) ((EntityLiving) entity).func_180482_a(world.func_175649_E(new BlockPos(entity)), null);
        world.func_72838_d(entity);
        System.out.println("summoned #" + entity.func_145782_y());
    }

    private Entity entity(String id) {
        for (Entity entity : world.field_72996_f) {
            if (String.valueOf(entity.func_145782_y()).equals(id)) return entity;
        }
        throw new IllegalArgumentException("no entity #" + id);
    }

    private String describe(Entity entity) {
        EntityEntry entry = EntityRegistry.getEntry(entity.getClass());
        StringBuilder text = new StringBuilder(String.format("#%d %s at %.2f %.2f %.2f", entity.func_145782_y(),
                entry == null ? entity.getClass().getSimpleName() : entry.getRegistryName(), entity.field_70165_t, entity.field_70163_u, entity.field_70161_v));
        if (entity instanceof EntityLivingBase) {
            EntityLivingBase living = (EntityLivingBase) entity;
            text.append(String.format(" health %.2f/%.1f effects %s", living.func_110143_aJ(), living.func_110138_aP(), living.func_193076_bZ().values()));
        }
        if (entity instanceof EntityLiving) text.append(" target ").append(((EntityLiving) entity).func_70638_az());
        if (entity == player) {
            for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
                ItemStack stack = player.func_184582_a(slot);
                if (!stack.func_190926_b()) text.append(String.format(" %s %s (damage %d)", slot, stack.func_77973_b().getRegistryName(), stack.func_77952_i()));
            }
            ItemStack held = player.func_184614_ca();
            text.append(" cooldown ").append(!held.func_190926_b() && player.func_184811_cZ().func_185141_a(held.func_77973_b()));
        }
        return text.toString();
    }
}
