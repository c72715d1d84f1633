/*
 * Feeds an ExpandableListView with groups and children drawn in several view styles. Groups live
 * in an internal list, while children are fetched on demand from a ChildDataProvider, keyed by the
 * group object. For each row, a type index is resolved through an ExpandableTypeResolver and the
 * class-to-index maps filled at delegate registration. The delegate at that index then builds or
 * reuses a holder, and the item, optionally converted, is bound to it. Both delegate sets must be
 * registered before the view queries type counts or rows, since those arrays are read without null
 * checks.
 */
package easier.taobao.com.easyadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.pnf.dex2jar0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiTypeExpandableAdapter extends BaseExpandableListAdapter {
    private ExpandableItemDelegate[] groupDelegates;
    private ExpandableItemDelegate[] childDelegates;
    /**
     * When above zero, every group reports this many children. Child types then cycle by position,
     * and child holders bind null instead of data.
     */
    private int fixedChildCount;
    /**
     * When above zero, this stands in for the group count. Group types then cycle by position, and
     * group holders bind null.
     */
    private int fixedGroupCount;
    private ExpandableTypeResolver typeResolver;
    /**
     * Maps each delegate's runtime class to its array index. Resolvers must return these delegate
     * classes, not the data classes.
     */
    Map<Class, Integer> groupTypeIndexes = new HashMap<>();
    Map<Class, Integer> childTypeIndexes = new HashMap<>();
    private ChildDataProvider childDataProvider;
    /**
     * One map shared by reference with every registered delegate, so values put here are visible
     * to all of them.
     */
    private HashMap<String,Object> extras = new HashMap<>();
    private List<Object> items = new ArrayList<>();
    /**
     * Indexed by child view type. A listener is attached only when a child view is first created.
     */
    private View.OnClickListener[] childClickListeners;
    private ExpandableItemClickListener itemClickListener;

    /**
     * Index i becomes the group view type drawn by delegates[i]. If two delegates share a class,
     * the map keeps the later index.
     */
    public void setGroupDelegates(ExpandableItemDelegate... delegates) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        this.groupDelegates = delegates;
        for (int i = 0; i < delegates.length; i++) {
            groupTypeIndexes.put(delegates[i].getClass(),i);
            delegates[i].setExtras(extras);
            delegates[i].setAdapter(this);
        }
    }

    /**
     * Same registration as for groups, but on the child map and array, which are kept apart from
     * the group ones.
     */
    public void setChildDelegates(ExpandableItemDelegate... delegates) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        this.childDelegates = delegates;
        for (int i = 0; i < delegates.length; i++) {
            childTypeIndexes.put(delegates[i].getClass(),i);
            delegates[i].setExtras(extras);
            delegates[i].setAdapter(this);
        }
    }

    public void setItems(List items) {
        // The copy is taken before clearing, so passing the list returned by getItems() keeps its
        // contents instead of emptying it. Null clears the data.
        List copy = items != null ? new ArrayList<Object>(items) : null;
        this.items.clear();
        if(copy != null) {
            this.items.addAll(copy);
        }
        notifyDataSetChanged();
    }

    public void setItemsArray(Object[] items) {
        setItems(items != null ? Arrays.asList(items) : null);
    }

    public void appendItems(List items) {
        // Null is ignored without a refresh. Otherwise the new groups go after the current ones.
        if(items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public List getChildItems(int groupPosition) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Asks the provider on every call, with no caching; with no provider there are no
        // children.
        return childDataProvider != null ? childDataProvider.getChildData(getGroup(groupPosition)) : null;
    }

    public MultiTypeExpandableAdapter(){
    }

    public void setProviders(ChildDataProvider dataProvider,ExpandableTypeResolver typeResolver) {
        // Either may be null. With no provider every group has zero children, and with no resolver
        // every row gets type 0.
        this.childDataProvider = dataProvider;
        this.typeResolver = typeResolver;

    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // The list hands back convertViews of the same type only, so the tag cast yields a holder
        // made by this same delegate.
        int groupType = getGroupType(groupPosition);
        ExpandableItemDelegate delegate = groupDelegates[groupType];
        ExpandableViewHolder holder;
        if(convertView == null) {
            holder = delegate.createViewHolder(parent, LayoutInflater.from(parent.getContext()));
            convertView = holder.getView();
            // The holder rides on the view's tag, so later reuse skips inflation.
            convertView.setTag(holder);
        } else {
            holder = (ExpandableViewHolder) convertView.getTag();
        }
        // Fixed-count mode binds null, so holders must work from groupPosition alone.
        if (fixedGroupCount > 0) {
            holder.bindData(null, groupPosition, isExpanded);
        }else {
            if (delegate.dataConverter != null) {
                holder.bindData(delegate.dataConverter.convert(getGroup(groupPosition)), groupPosition, isExpanded);
            } else {
                holder.bindData(getGroup(groupPosition), groupPosition, isExpanded);
            }
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        int childType = getChildType(groupPosition,childPosition);
        // Child types index childDelegates, not groupDelegates, so child type 0 means the first
        // child delegate.
        ExpandableItemDelegate delegate = childDelegates[childType];
        ExpandableViewHolder holder;
        if(convertView == null) {
            holder = delegate.createViewHolder(parent, LayoutInflater.from(parent.getContext()));
            convertView = holder.getView();
            // The listener is picked by child type and set only on creation. Reused views keep it,
            // which matches because reuse is per type.
            if(childClickListeners != null && childClickListeners.length > 0) {
                convertView.setOnClickListener(childClickListeners[childType]);
            }
            convertView.setTag(holder);
        } else {
            holder = (ExpandableViewHolder) convertView.getTag();
        }
        if (fixedChildCount > 0) {
            holder.bindData(null, groupPosition, childPosition);
        } else {
            if (delegate.dataConverter != null) {
                holder.bindData(delegate.dataConverter.convert(getChild(groupPosition,childPosition)), groupPosition, childPosition);
            } else {
                holder.bindData(getChild(groupPosition,childPosition), groupPosition, childPosition);
            }
        }
        return convertView;
    }

    public List getItems() {
        return items;
    }

    @Override
    public int getGroupCount() {
        // Example: a fixedGroupCount of 3 reports three groups even when the item list is empty.
        return fixedGroupCount > 0 ? fixedGroupCount : items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if(fixedChildCount > 0) {
            return fixedChildCount;
        }
        // Each count query reaches the provider through getChildItems.
        List childItems = getChildItems(groupPosition);
        return childItems != null ? childItems.size() : 0;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children count as non-selectable, so the list's own child-click callback does not fire
        // for them. Listeners set on the row views are separate from this.
        return false;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Ids equal positions, so an id names a slot rather than a particular item.
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (items == null) {
            return null;
        }
        List childItems = getChildItems(groupPosition);
        // A childPosition past the provider's list throws from List.get rather than returning
        // null.
        return childItems != null ? childItems.get(childPosition) : null;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items != null ? items.get(groupPosition) : null;
    }

    @Override
    public int getGroupTypeCount() {
        // One group view type per registered group delegate.
        return groupDelegates.length;
    }

    @Override
    public int getChildTypeCount() {
        return childDelegates.length;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if(this.fixedChildCount > 0) {
            // Example: with 3 child delegates, children 0 to 4 get types 0,1,2,0,1.
            return childPosition % childDelegates.length;
        }else {
            if(typeResolver != null) {
                // The resolver sees the group object and the child index, not the child item
                // itself.
                Class itemClass = typeResolver.getChildType(getGroup(groupPosition), childPosition);

                try {
                    // An unregistered class throws and is caught at once. The stack trace is
                    // printed and the method falls through to the default type.
                    if(childTypeIndexes.get(itemClass) == null) {
                        throw new TypeMismatchException("请检查ItemTypeCallback返回的Class是否正确");
                    }
                    return childTypeIndexes.get(itemClass);
                } catch (TypeMismatchException e) {
                    e.printStackTrace();
                }
            }
        }
        // BaseExpandableListAdapter returns 0 here, so unresolved children use the first child
        // delegate.
        return super.getChildType(groupPosition, childPosition);
    }

    @Override
    public int getGroupType(int groupPosition) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if(fixedGroupCount > 0) {
            // Example: two group delegates and a fixedGroupCount of 5 give types 0,1,0,1,0.
            return groupPosition % groupDelegates.length;
        }else {
            if(typeResolver != null) {
                // The class is looked up in groupTypeIndexes; a class with no entry prints a stack
                // trace and falls through.
                Class itemClass = typeResolver.getGroupType(getGroup(groupPosition));

                try {
                    if(groupTypeIndexes.get(itemClass) == null) {
                        throw new TypeMismatchException("请检查ItemTypeCallback返回的Class是否正确");
                    }else{
                        return groupTypeIndexes.get(itemClass);
                    }
                } catch (TypeMismatchException e) {
                    e.printStackTrace();
                }
            }
        }
        // Falls back to 0, the first group delegate.
        return super.getGroupType(groupPosition);

    }

    public HashMap<String,Object> getExtras(){
        return extras;
    }

    public void notifyItemClicked(int groupPosition,int childPosition,Object item) {
        // Clicks are dropped while no listener is set.
        if (itemClickListener != null) {
            this.itemClickListener.onItemClicked(groupPosition,childPosition,item);
        }
    }

    public void  setItemClickListener(ExpandableItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
