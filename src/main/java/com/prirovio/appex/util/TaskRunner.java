package com.prirovio.appex.util;

/**
 * Runs work on one thread: at once, later, or waiting for its value.
 */
public interface TaskRunner {
    void drain();

    <V> V execute(Task2<V> task);

    void post(Runnable runnable);

    void postDelayed(Runnable runnable, long delayMillis);

    void removeCallbacks(Runnable runnable);
}
