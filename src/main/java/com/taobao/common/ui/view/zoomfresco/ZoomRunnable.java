/*
 * Scales the photo view so the displayed image's horizontal span fills the view's measured width.
 * The maximum scale is raised for very narrow images. Nothing happens when there is no display
 * rect.
 */
package com.taobao.common.ui.view.zoomfresco;

class ZoomRunnable implements Runnable {
    final BitmapLoadListener listener;
    ZoomRunnable(BitmapLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.photoView.getDisplayRect() != null) {
            float height = Math.abs(listener.photoView.getDisplayRect().right - listener.photoView.getDisplayRect().left);
            float zoom = ((float) listener.photoView.getMeasuredWidth()) / height;
            // With a view 1080 px wide, a 100 px span gives zoom 10.8 and maximum 43.2. A 200 px
            // span gives zoom 5.4 and maximum 6.
            if (zoom > 6.0f) {
                listener.photoView.setMaximumScale(4.0f * zoom);
            } else {
                listener.photoView.setMaximumScale(6.0f);
            }
            listener.photoView.setScale(zoom, 0.0f, 0.0f, false);
        }
    }
}
