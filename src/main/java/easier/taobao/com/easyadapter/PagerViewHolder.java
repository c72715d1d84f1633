/*
 * Holds one page view and its delegate. The pager adapter creates a fresh holder per page and
 * binds it once with the item and position.
 */
package easier.taobao.com.easyadapter;

import android.content.Context;
import android.view.View;

public abstract class PagerViewHolder {

    final PagerItemDelegate delegate;
    private View view;

    public PagerViewHolder(PagerItemDelegate delegate, View view) {
        this.delegate = delegate;
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public Context getContext() {
        return view.getContext();
    }

    public abstract void bindData(Object item, int position);
}
