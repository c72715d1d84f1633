package easier.taobao.com.easyadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.HashMap;

/**
 * Builds the rows of one type of an EasyAdapter, the RecyclerView twin of ListItemDelegate. The
 * adapter and the shared extras are set by the adapter's constructor.
 */
public abstract class ItemDelegate<T> {

    private EasyAdapter adapter;
    private HashMap<String, Object> extras;

    public abstract ItemViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater);

    public EasyAdapter getAdapter() {
        return adapter;
    }

    public HashMap<String, Object> getExtras() {
        return extras;
    }

    void setAdapter(EasyAdapter adapter) {
        this.adapter = adapter;
    }

    void setExtras(HashMap<String, Object> extras) {
        this.extras = extras;
    }
}
