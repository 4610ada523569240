package fluke.stygian.util;

import fluke.stygian.block.item.ItemLunarChestplate;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Registered on the Forge event bus by class, so the handler must stay static to be called.
 */
@Mod.EventBusSubscriber(modid = "stygian")
public class LunarArmorEvents
{
    @SubscribeEvent
    public static void onEntityHurt(LivingHurtEvent event)
    {
        // Null checks
        if (event == null || event.getEntityLiving() == null)
        {
            return;
        }

        EntityLivingBase entity = event.getEntityLiving();
        World world = entity.field_70170_p;

        // Check side and daytime
        if (world == null || world.field_72995_K || world.func_72935_r())
        {
            return;
        }

        // Check if wearing full set of lunar armor
        if (!ItemLunarChestplate.hasFullSet(entity))
        {
            return;
        }

        // 50% damage reduction
        // Halves each hit, e.g. 7.0 becomes 3.5; reached only at night, off the client, with a
        // full set.
        event.setAmount(event.getAmount() * 0.5f);
    }
}
