// Stand-in for the engine's EntityAITasks: runs its tasks by priority, a task giving way to a running one of higher or equal priority that shares a mutex bit.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks {
    private static class Entry {
        final int priority;
        final EntityAIBase task;
        boolean running;

        Entry(int priority, EntityAIBase task) { this.priority = priority; this.task = task; }
    }

    private final List<Entry> entries = new ArrayList<>();

    public void func_75776_a(int priority, EntityAIBase task) { entries.add(new Entry(priority, task)); }

    /**
     * Starts and stops are checked every tick; the engine checks them only every third tick.
     */
    public void func_75774_a() {
        for (Entry entry : entries) {
            if (entry.running) {
                if (!canUse(entry) || !entry.task.func_75253_b()) {
                    entry.running = false;
                    entry.task.func_75251_c();
                }
            } else if (canUse(entry) && entry.task.func_75250_a()) {
                entry.running = true;
                entry.task.func_75249_e();
            }
        }
        for (Entry entry : entries) {
            if (entry.running) entry.task.func_75246_d();
        }
    }

    private boolean canUse(Entry entry) {
        for (Entry other : entries) {
            if (other != entry && other.running && other.priority <= entry.priority && (other.task.func_75247_h() & entry.task.func_75247_h()) != 0) return false;
        }
        return true;
    }
}
