/*
 * Holds one row view and its delegate. The list adapter keeps it in the view's tag and rebinds it
 * with each item and position.
 */
package easier.taobao.com.easyadapter;

import android.content.Context;
import android.view.View;

public abstract class ListViewHolder {

    final ListItemDelegate delegate;
    private View view;

    public ListViewHolder(ListItemDelegate delegate, View view) {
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
