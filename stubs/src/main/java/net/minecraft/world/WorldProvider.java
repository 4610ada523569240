// Stand-in for the engine's WorldProvider: the dimension's id.
package net.minecraft.world;

public class WorldProvider {
    private int dimension;

    public int getDimension() { return dimension; }
    public void setDimension(int dimension) { this.dimension = dimension; }
}
