/*
 * Runnable that fades the activity's tips view in to full opacity over 700 ms.
 */
package com.taobao.route.activity;

 class FadeInRunnable implements Runnable {
     FadeInRunnable(BaseRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.tipsView.animate().alpha(1).setDuration(700).start();
    }

    final BaseRouteActivity activity;
}
