// Stand-in for the engine's ActionResult: the outcome of using an item.
package net.minecraft.util;

public class ActionResult<T> {
    private final EnumActionResult type;
    private final T result;

    public ActionResult(EnumActionResult type, T result) { this.type = type; this.result = result; }

    public EnumActionResult func_188397_a() { return type; }
    public T func_188398_b() { return result; }
}
