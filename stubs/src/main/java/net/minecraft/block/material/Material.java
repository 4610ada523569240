// Stand-in for the engine's Material: whether a block stops movement.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(false);
    public static final Material field_151576_e = new Material(true);
    public static final Material field_151586_h = new Material(false);
    public static final Material field_151585_k = new Material(false);

    private final boolean blocksMovement;

    /**
     * Holds only the movement flag, unlike the engine's much richer Material.
     */
    public Material(boolean blocksMovement) { this.blocksMovement = blocksMovement; }

    public boolean func_76230_c() { return blocksMovement; }
}
