/*
 * Backs a ViewPager whose pages come in several styles, each built by a PagerItemDelegate. Unlike
 * the list adapters it does not recycle views. instantiateItem builds and binds a new holder per
 * page, adds its view to the container, and returns that view as the page key.
 * notifyDataSetChanged arms a counter so that the next getItemPosition calls report pages as gone.
 * This makes the pager rebuild them after a data change instead of keeping stale views.
 */
package easier.taobao.com.easyadapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pnf.dex2jar0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiTypePagerAdapter extends PagerAdapter implements AdapterMarker {
    /**
     * Counts the upcoming getItemPosition calls that still answer POSITION_NONE. It is set from
     * the page count on each notify.
     */
    private int pendingPositionResets = 0;

    //----------------------------------样式委托类相关属性-----------------------------------------
    private Map<Class, Integer> typeIndexes = new HashMap<>();
    private PagerItemDelegate[] delegates;
    private PagerTypeResolver typeResolver;
    private int fixedCount;

    private HashMap<String, Object> extras;
    private List<Object> items;

    //----------------------------EventListener相关属性--------------------------------------------

    private ItemEventListener listener;
    private View.OnClickListener[] clickListeners;


    public MultiTypePagerAdapter(PagerItemDelegate... delegates) {
        this.delegates = delegates;
        extras = new HashMap<>();
        items = new ArrayList<>();
        for (int i = 0; i < delegates.length; i++) {
            typeIndexes.put(delegates[i].getClass(), i);
            delegates[i].setAdapter(this);
            delegates[i].setExtras(extras);
        }
    }

    /**
     * Unlike the list adapter there is no super fallback here, so unresolved pages use delegate 0
     * directly.
     */
    public int getItemType(int position) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (fixedCount > 0) {
            // Example: a fixedCount of 4 with 3 delegates gives types 0,1,2,0.
            return position % delegates.length;
        } else {
            //把样式识别交给typeResolver来代理
            if(typeResolver != null) {
                Class itemClass = typeResolver.resolveType(position, this.items);
                try {
                    // Unknown classes throw and are caught here, so the stack trace prints and the
                    // page falls back to type 0.
                    if(typeIndexes.get(itemClass) == null) {
                        throw new TypeMismatchException("请检查ItemTypeCallback返回的Class是否正确");
                    }
                    return typeIndexes.get(itemClass);
                } catch (TypeMismatchException e) {
                    e.printStackTrace();
                }
            }
        }
        return 0;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        int delegateIndex = getItemType(position);
        PagerItemDelegate delegate = delegates[delegateIndex];
        // A new holder is created on every call and nothing is cached, so each page's view is
        // inflated afresh.
        PagerViewHolder holder = delegate.createViewHolder(container, LayoutInflater
                .from(container.getContext()));
        View view = holder.getView();
        // Listeners are chosen by the page's delegate index.
        if(clickListeners != null && clickListeners.length > 0) {
            view.setOnClickListener(clickListeners[delegateIndex]);
        }
        // With a fixed count, null is bound, since the item list may hold fewer entries than there
        // are pages.
        if (fixedCount > 0) {
            holder.bindData(null, position);
        } else {
            if (delegate.dataConverter != null) {
                holder.bindData(delegate.dataConverter.convert(items.get(position)), position);
            } else {
                holder.bindData(items.get(position), position);
            }
        }
        // The view is both added and returned, so it serves as the page key that isViewFromObject
        // checks and destroyItem removes.
        container.addView(view, 0);
        return holder.getView();
    }

    // schedule that you could forcely let viewpager refresh all sub-views
    @Override
    public void notifyDataSetChanged() {
        // Example: with 3 pages, up to the next three getItemPosition calls return POSITION_NONE,
        // so ViewPager destroys and recreates those pages. Later calls use the default.
        pendingPositionResets = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        if (pendingPositionResets > 0) {
            pendingPositionResets--;
            return POSITION_NONE;
        } else {
            // PagerAdapter's default is POSITION_UNCHANGED, which keeps the page as it is.
            return super.getItemPosition(object);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The identity check works because instantiateItem returns the view itself.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return fixedCount > 0 ? fixedCount : items.size();
    }

    public void setItems(List items) {
        // Null clears the pages, and notifyDataSetChanged then arms the reset counter.
        this.items.clear();
        if(items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public HashMap<String, Object> getExtras() {
        return extras;
    }

    public void dispatchItemEvent(int eventId, Object eventData) {
        // Events are dropped while no listener is set.
        if(listener != null) {
            listener.onItemEvent(eventId, eventData);
        }
    }

    public void setOnItemEventListener(ItemEventListener listener) {
        this.listener = listener;
    }

}
