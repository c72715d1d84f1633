/*
 * Wraps a runnable so it can be delayed, repeated or cancelled, with SystemClock.elapsedRealtime
 * as the time base. Each run() first checks the cancel flag. If executeTime has not been reached,
 * the task re-posts itself through DelayTaskMgr.sendTaskDelayed for the remaining time. Otherwise
 * it runs the wrapped runnable and, for a repeating task, re-posts itself after repeatInterval.
 */
package anetwork.channel.task;

import android.os.SystemClock;

/**
 * Scheduled task
 */
public class Task implements Runnable {
    /**
     * task to be executed
     */
    Runnable runnable;
    /**
     * task execute time
     */
    private long executeTime;
    /**
     * repeat interval
     */
    private volatile long repeatInterval;
    /**
     * task was canceled
     */
    private volatile boolean isCancel = false;
    /**
     * repeat flag
     */
    private boolean isRepeat;


    public Task(Runnable runnable, boolean isRepeat, int repeatInterval) {
        this.runnable = runnable;
        this.isRepeat = isRepeat;
        this.repeatInterval = repeatInterval;
        // executeTime starts at the moment of construction, so a task never given a delay runs on
        // its first run() call.
        this.executeTime = SystemClock.elapsedRealtime();
    }


    public Task(Runnable runnable) {
        this(runnable, false, 0);
    }

    /**
     * cancel task
     */
    public void cancel() {
        // The flag is read only at the start of run(). A task already inside runnable.run()
        // finishes and may still be re-posted, but the next run() returns without running it or
        // posting it again.
        this.isCancel = true;
    }


    public boolean isCancelled() {
        return isCancel;
    }


    public long getRepeatInterval() {
        return repeatInterval;
    }


    /**
     * The delay counts from now. For example, delay 500 at elapsed time 10000 gives executeTime
     * 10500.
     */
    public void updateExecuteTime(long delay) {
        this.executeTime = SystemClock.elapsedRealtime() + delay;
    }

    public void updateRepeatInterval(long interval) {
        this.repeatInterval = interval;
    }

    @Override
    public String toString() {
        return "Task [runnable=" + runnable + ", executeTime=" + executeTime + ", repeatInterval=" + repeatInterval + ", isCancelled=" + isCancel + ", isRepeat=" + isRepeat + "]";
    }


    @Override
    public void run() {
        if (!isCancel) {
            long currentTime = SystemClock.elapsedRealtime();
            // With executeTime 10500 and currentTime 10200, the task is re-posted with a delay of
            // 300 instead of running early.
            if (currentTime < executeTime) {// not arrive execute time
                DelayTaskMgr.sendTaskDelayed(this, executeTime - currentTime);
            } else {// task can be execute
                runnable.run();
                if (isRepeat) {// is repeat,send repeat task
                    // executeTime is not advanced here, so on later calls it is already in the
                    // past and the runnable fires as soon as the manager delivers the task. The
                    // spacing comes from repeatInterval, which is read again on every cycle, so
                    // updateRepeatInterval takes effect from the next repeat.
                    DelayTaskMgr.sendTaskDelayed(this, repeatInterval);
                }
            }
        }
    }
}
