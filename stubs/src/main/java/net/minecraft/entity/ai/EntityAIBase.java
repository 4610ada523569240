// Stand-in for the engine's EntityAIBase: a task with mutex bits; by default it never starts.
package net.minecraft.entity.ai;

public abstract class EntityAIBase {
    private int mutexBits;

    public boolean func_75250_a() { return false; }
    public boolean func_75253_b() { return func_75250_a(); }
    public void func_75249_e() {}
    public void func_75251_c() {}
    public void func_75246_d() {}
    public void func_75248_a(int bits) { mutexBits = bits; }
    public int func_75247_h() { return mutexBits; }
}
