/*
 * Describes one view style for the expandable adapter. It builds holders for that style and may
 * convert an item before binding. The adapter injects itself and its shared extras map when the
 * delegate is registered, so this delegate's holders can reach both through it.
 */
package easier.taobao.com.easyadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.HashMap;

public abstract class ExpandableItemDelegate<T> {
    public ExpandableDataConverter dataConverter;
    protected abstract ExpandableViewHolder createViewHolder(ViewGroup parent, LayoutInflater from);

    private MultiTypeExpandableAdapter adapter;
    private HashMap<String, Object> extras;

    public MultiTypeExpandableAdapter getAdapter() {
        return adapter;
    }

    public HashMap<String, Object> getExtras() {
        return extras;
    }

    public void setAdapter(MultiTypeExpandableAdapter adapter) {
        this.adapter = adapter;
    }

    public void setExtras(HashMap<String, Object> extras) {
        this.extras = extras;
    }
}
