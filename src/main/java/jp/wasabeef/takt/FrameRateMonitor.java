/*
 * Measures frame rate by counting Choreographer frame callbacks and reports an average to every
 * listener roughly every half second. The Choreographer belongs to the thread that constructs the
 * monitor, so listeners run on that thread. Each doFrame re-posts itself to keep the loop going
 * until stop removes it.
 */
package jp.wasabeef.takt;

import android.view.Choreographer;

import com.pnf.dex2jar0;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

class FrameRateMonitor implements Choreographer.FrameCallback {
    private long lastTimeMs = 0;
    private int frameCount = 0;
    private List<FpsListener> listeners = new ArrayList<>();
    private int reportIntervalMs = 500;

    private Choreographer choreographer = Choreographer.getInstance();

    public FrameRateMonitor() {
    }

    public void start() {
        choreographer.postFrameCallback(this);
    }

    public void stop() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Zero marks "no start time yet", so the next start begins a fresh interval.
        lastTimeMs = 0;
        frameCount = 0;
        choreographer.removeFrameCallback(this);
    }

    public void addListener(FpsListener listener) {
        listeners.add(listener);
    }

    // 每帧计数，超过统计间隔后计算帧率并通知监听器
    @Override public void doFrame(long frameTimeNanos) {
        long timeMs = TimeUnit.NANOSECONDS.toMillis(frameTimeNanos);

        // The first frame only records a start time and is not counted. Example: 30 further
        // frames, with the last one 510 ms later, give 30 * 1000 / 510 ≈ 58.8 fps.
        if (lastTimeMs > 0) {
            long fpsInterval = timeMs - lastTimeMs;
            frameCount++;
            if (fpsInterval > reportIntervalMs) {
                double fps = frameCount * 1000 / (double) fpsInterval;

                lastTimeMs = timeMs;
                frameCount = 0;

                for (FpsListener listener : listeners) {
                    listener.onFpsChanged(fps);
                }
            }
        } else {
            lastTimeMs = timeMs;
        }

        choreographer.postFrameCallback(this);
    }
}
