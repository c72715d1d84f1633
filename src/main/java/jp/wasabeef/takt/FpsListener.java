package jp.wasabeef.takt;

/**
 * Told the measured frame rate, in frames per second, each time the monitor reports.
 */
public interface FpsListener {
    void onFpsChanged(double fps);
}
