// Stand-in for the Bukkit API: runs delayed tasks when the console advances the clock to their tick.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final List<Object[]> tasks = new ArrayList<>();
    private long tick;

    public void runTaskLater(Plugin plugin, Runnable task, long delay) {
        tasks.add(new Object[] {tick + Math.max(delay, 1), task});
    }

    /** Moves the clock on, running each task that comes due, the earliest first. */
    public void advance(long ticks) {
        long end = tick + ticks;
        while (true) {
            Object[] next = null;
            for (Object[] task : tasks) {
                if ((Long) task[0] <= end && (next == null || (Long) task[0] < (Long) next[0])) {
                    next = task;
                }
            }
            if (next == null) {
                break;
            }
            tasks.remove(next);
            tick = (Long) next[0];
            ((Runnable) next[1]).run();
        }
        tick = end;
    }
}
