/*
 * Extends ViewPager so that paging forward from the last page returns to the first. The current
 * page index is also written into the saved instance state, so it survives re-creation.
 * onSaveInstanceState wraps the pager's own state in SavedState. onRestoreInstanceState unwraps
 * it, restores the base state first, then jumps to the stored page.
 */
package com.taobao.common.ui.view.banner;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ParcelableCompat;
import android.support.v4.view.AbsSavedState;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * View pager whose next page after the last is the first again; it keeps its page across
 * re-creation.
 */
public class LoopViewPager extends ViewPager {

    public LoopViewPager(Context context) {
        super(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Moves to the next page, from the last back to the first.
     */
    public void showNext() {
        // A missing adapter counts as zero pages. With zero or one page, nothing moves.
        int count = getAdapter() == null ? 0 : getAdapter().getCount();
        if (count > 1) {
            // With 4 pages and the current page at 3, (3 + 1) % 4 gives 0, so the pager scrolls
            // smoothly back to the first page.
            setCurrentItem((getCurrentItem() + 1) % count, true);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.position = getCurrentItem();
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any state this class did not write goes to ViewPager unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState saved = (SavedState) state;
        // The base state is restored before the page is set, so the adapter position is not
        // overwritten afterwards. The jump is not animated.
        super.onRestoreInstanceState(saved.getSuperState());
        setCurrentItem(saved.position, false);
    }

    public static class SavedState extends AbsSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = ParcelableCompat.newCreator(new SavedStateCreator());

        int position;

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads in the same order writeToParcel writes: the base state first, then the position
         * int.
         */
        SavedState(Parcel in, ClassLoader loader) {
            super(in, loader);
            position = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(position);
        }
    }
}
