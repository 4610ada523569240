/*
 * Reuses the endersent quake's movement, life and once-per-target hit logic, changing only the
 * damage amount and the damage source so each hit counts as the player's.
 */
package fluke.stygian.entity.projectiles;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * The end hammer's quake: the endersent's shock wave, weaker, dealing player damage.
 */
public class EntityPlayerQuake extends EntityEndersentQuake {

    public EntityPlayerQuake(World worldIn) {
        super(worldIn);
    }

    public EntityPlayerQuake(World worldIn, EntityPlayer ownerIn, double dirX, double dirZ) {
        super(worldIn, ownerIn, dirX, dirZ);
        // Set after the super call, so this replaces the parent's 10 for player quakes only.
        this.quakeDamage = 8.0f;
    }

    @Override
    protected DamageSource getQuakeDamageSource() {
        return DamageSource.func_76365_a((EntityPlayer) this.owner);
    }
}
