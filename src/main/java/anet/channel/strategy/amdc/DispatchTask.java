/*
 * Runs the delayed batch: when connected, it takes the scheduler's pending map, adds the common
 * parameters, clears the batch and sends it, logging any exception.
 */
package anet.channel.strategy.amdc;

import anet.channel.util.Logger;
import anet.channel.util.NetworkMonitor;

import com.pnf.dex2jar0;

import java.util.Map;

class DispatchTask implements Runnable {
    final DispatchScheduler owner;

    DispatchTask(DispatchScheduler scheduler) {
        this.owner = scheduler;
    }

    @Override
    public void run() {
        dex2jar0.mark(dex2jar0.isActive() ? 1 : 0);
        try {
            // When offline, both fields stay set, so later schedule calls only merge into this
            // batch until onNetworkStatusChanged clears it.
            if (NetworkMonitor.isConnected()) {
                Map<String, Object> params;
                // The fields are cleared under the scheduler's lock so a concurrent schedule
                // starts a new batch, and sending happens after the lock is released.
                synchronized (this.owner) {
                    params = DispatchParams.appendParams(this.owner.pendingHosts);
                    this.owner.pendingHosts = null;
                    this.owner.pendingTask = null;
                }
                DispatchRequest.send(params);
            }
        } catch (Exception e) {
            Logger.error("exec amdc task failed.", null, e, new Object[0]);
        }
    }
}
