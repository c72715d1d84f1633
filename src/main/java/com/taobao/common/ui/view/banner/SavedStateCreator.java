/*
 * Supplies the Parcelable creator callbacks for LoopViewPager.SavedState. createFromParcel hands
 * the parcel and class loader to the SavedState constructor, and newArray returns an array of the
 * requested size whose slots are all null.
 */
package com.taobao.common.ui.view.banner;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

final class SavedStateCreator implements ParcelableCompatCreatorCallbacks<LoopViewPager.SavedState> {
    public LoopViewPager.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return onCreateSavedStateFromParcel(in, loader);
    }

    public LoopViewPager.SavedState[] newArray(int size) {
        return onNewSavedStateArray(size);
    }

    public LoopViewPager.SavedState onCreateSavedStateFromParcel(Parcel in, ClassLoader loader) {
        return new LoopViewPager.SavedState(in, loader);
    }

    public LoopViewPager.SavedState[] onNewSavedStateArray(int size) {
        return new LoopViewPager.SavedState[size];
    }
}
