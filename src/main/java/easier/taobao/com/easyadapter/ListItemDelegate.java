/*
 * Describes one row style for the list adapter. It creates holders and can convert an item before
 * binding. The adapter's constructor sets the back-reference and the shared extras map, so both
 * stay null until the delegate is registered.
 */
package easier.taobao.com.easyadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.HashMap;

public abstract class ListItemDelegate<T> {

    public ListDataConverter dataConverter;

    protected abstract ListViewHolder createViewHolder(ViewGroup parent, LayoutInflater from);

    private MultiTypeListAdapter adapter;
    private HashMap<String, Object> extras;

    public MultiTypeListAdapter getAdapter() {
       return adapter;
    }

    public HashMap<String, Object> getExtras() {
        return extras;
    }

    public void setAdapter(MultiTypeListAdapter adapter) {
        this.adapter = adapter;
    }

    public void setExtras(HashMap<String, Object> extras) {
        this.extras = extras;
    }
}
