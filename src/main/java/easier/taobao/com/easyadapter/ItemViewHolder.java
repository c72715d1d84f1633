package easier.taobao.com.easyadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder of one EasyAdapter row, the RecyclerView twin of ListViewHolder.
 */
public abstract class ItemViewHolder extends RecyclerView.ViewHolder {

    final ItemDelegate delegate;

    public ItemViewHolder(ItemDelegate delegate, View view) {
        super(view);
        this.delegate = delegate;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * With a fixed item count, item is null.
     */
    public abstract void bindData(Object item, int position);
}
