package anetwork.channel.task;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Stand-in for the network SDK's delayed task queue: one thread runs the tasks when due. */
public class DelayTaskMgr {
    private static final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, new DelayTaskThreadFactory());

    static {
        executor.setRemoveOnCancelPolicy(true);
    }

    public static void sendTask(Task task) {
        executor.execute(task);
    }

    public static void sendTaskDelayed(Task task, long delayMs) {
        executor.schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }

    public static void removeTask(Task task) {
        if (task != null) {
            task.cancel();
        }
    }
}
