// Stand-in for Forge's LivingHurtEvent: posted as a living thing takes damage; handlers may change the amount.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.eventhandler.Event;

public class LivingHurtEvent extends Event {
    private final EntityLivingBase entity;
    private float amount;

    /**
     * The source is dropped here; Forge's event keeps it for getSource.
     */
    public LivingHurtEvent(EntityLivingBase entity, DamageSource source, float amount) {
        this.entity = entity;
        this.amount = amount;
    }

    public EntityLivingBase getEntityLiving() { return entity; }
    public float getAmount() { return amount; }
    public void setAmount(float amount) { this.amount = amount; }
}
