package anetwork.channel.task;

import java.util.concurrent.ThreadFactory;

/**
 * Create thread for schedule task execute.
 */

final class DelayTaskThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        // Every thread gets the same fixed name, so all delay-task threads look identical in
        // thread dumps.
        return new Thread(r, "ANet.DelayTaskThread");
    }
}
