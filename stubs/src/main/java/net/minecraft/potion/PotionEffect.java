// Stand-in for the engine's PotionEffect: a potion with a duration that counts down and an amplifier.
package net.minecraft.potion;

public class PotionEffect {
    private final Potion potion;
    private int duration, amplifier;

    public PotionEffect(Potion potion, int duration, int amplifier) { this(potion, duration, amplifier, false, true); }

    public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
        // The ambient and showParticles flags are dropped here; the engine keeps them.
        this.potion = potion; this.duration = duration; this.amplifier = amplifier;
    }

    public PotionEffect(PotionEffect other) { this(other.potion, other.duration, other.amplifier); }

    public Potion func_188419_a() { return potion; }
    public int func_76458_c() { return amplifier; }

    /** Takes the other effect's values where it is stronger, or as strong and longer. */
    public void func_76452_a(PotionEffect other) {
        if (other.amplifier > amplifier || other.amplifier == amplifier && other.duration > duration) {
            amplifier = other.amplifier;
            duration = other.duration;
        }
    }

    /** Counts one tick down; false once the effect has run out. */
    public boolean func_76455_a() { return --duration > 0; }

    @Override
    public String toString() { return potion + " " + (amplifier + 1) + " (" + duration + " ticks)"; }
}
