package anetwork.channel.util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Stand-in for the network SDK's thread pools: a queued one for blocking HTTP and an open one. */
public class ThreadPoolExecutorFactory {
    private static final ThreadPoolExecutor blocking = new ThreadPoolExecutor(4, 4, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    private static final ThreadPoolExecutor nonBlocking = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());

    public static ThreadPoolExecutor getBlockingThreadPoolExecutor() { return blocking; }

    public static ThreadPoolExecutor getNonBlockingThreadPoolExecutor() { return nonBlocking; }
}
