/*
 * Runnable that, when run, asks the given nearby item view to apply its image round parameters via
 * setImageRoundParam.
 */
package com.taobao.destination.view;

class NearbyItemRoundParamRunnable implements Runnable {
    final NearbyItemView itemView;

    NearbyItemRoundParamRunnable(NearbyItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void run() {
        itemView.setImageRoundParam();
    }
}
