/*
 * Batches dispatch requests into one delayed task on a single-thread executor. schedule stores or
 * merges a request map and starts a 3-second timer if none is pending, and DispatchTask later
 * consumes the batch. pendingTask and pendingHosts are shared with DispatchTask under this
 * object's monitor, and a network change drops both.
 */
package anet.channel.strategy.amdc;

import anet.channel.util.NetworkStatus;
import anet.channel.util.NetworkStatusListener;

import com.pnf.dex2jar0;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class DispatchScheduler implements NetworkStatusListener {
    Future<?> pendingTask;
    Map<String, Object> pendingHosts;
    private final ScheduledExecutorService executor;

    DispatchScheduler() {
        // DiscardPolicy drops rejected tasks instead of throwing from schedule.
        this.executor = new ScheduledThreadPoolExecutor(1, new ThreadPoolExecutor.DiscardPolicy());
    }

    // Requests arriving before the delayed task runs are merged into one dispatch
    public void schedule(Map<String, Object> map) {
        dex2jar0.mark(dex2jar0.isActive() ? 1 : 0);
        synchronized (this) {
            // Only hosts are merged, so the first call's preIp and cv are sent. For example, {a}
            // and then {b} within 3 seconds give one request for {a, b}.
            if (this.pendingHosts != null) {
                ((Set) this.pendingHosts.get("hosts")).addAll((Set) map.get("hosts"));
            } else {
                this.pendingHosts = map;
            }
            if (this.pendingTask == null) {
                this.pendingTask = this.executor.schedule(new DispatchTask(this), 3, TimeUnit.SECONDS);
            }
        }
    }

    @Override
    public void onNetworkStatusChanged(NetworkStatus netStatus) {
        dex2jar0.mark(dex2jar0.isActive() ? 1 : 0);
        synchronized (this) {
            if (this.pendingTask != null) {
                // cancel(true) interrupts a task that has already started, and the next schedule
                // call opens a fresh window.
                this.pendingTask.cancel(true);
                this.pendingTask = null;
            }
            this.pendingHosts = null;
        }
    }
}
