/*
 * Wraps one row view built by a delegate. The expandable adapter keeps it in the view's tag for
 * reuse. It calls the boolean overload for group rows and the int overload for child rows.
 */
package easier.taobao.com.easyadapter;

import android.content.Context;
import android.view.View;

public abstract class ExpandableViewHolder {
    final ExpandableItemDelegate owner;
    private View view;

    public abstract void bindData(Object item, int groupPosition,int childPosition);
    public abstract void bindData(Object item, int groupPosition, boolean isExpanded);

    public ExpandableViewHolder(ExpandableItemDelegate owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public Context getContext() {
        return view.getContext();
    }
}
