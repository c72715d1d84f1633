/*
 * Listener that FpsOverlay registers during setup, writing each reported rate into the overlay's
 * text through the shared formatter.
 */
package jp.wasabeef.takt;

// 将帧率格式化后显示在悬浮文本上
class FpsTextUpdater implements FpsListener {
    final FpsOverlay overlay;

    FpsTextUpdater(FpsOverlay overlay) {
        this.overlay = overlay;
    }

    @Override public void onFpsChanged(double fps) {
        if (overlay.fpsText != null) overlay.fpsText.setText(overlay.fpsFormat.format(fps));
    }
}
