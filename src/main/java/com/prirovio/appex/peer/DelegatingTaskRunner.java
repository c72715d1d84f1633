/*
 * TaskRunner wrapper that forwards every call unchanged to the runner given at construction. The
 * forwarding methods are final, so subclasses can add members but cannot change how drain,
 * execute, post, postDelayed or removeCallbacks reach the delegate.
 */
package com.prirovio.appex.peer;

import com.prirovio.appex.util.Preconditions;
import com.prirovio.appex.util.Task2;
import com.prirovio.appex.util.TaskRunner;

public abstract class DelegatingTaskRunner implements TaskRunner {
    private final TaskRunner delegate;

    public DelegatingTaskRunner(TaskRunner delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Override
    public final void drain() {
        delegate.drain();
    }

    @Override
    public final <V> V execute(Task2<V> task) {
        return delegate.execute(task);
    }

    @Override
    public final void post(Runnable runnable) {
        delegate.post(runnable);
    }

    @Override
    public final void postDelayed(Runnable runnable, long delayMillis) {
        delegate.postDelayed(runnable, delayMillis);
    }

    @Override
    public final void removeCallbacks(Runnable runnable) {
        delegate.removeCallbacks(runnable);
    }
}
