/*
 * Shows a view tree as a flat, expandable list. The adapter keeps a list of visible nodes that
 * starts with only the root, and ViewTreeExpandListener inserts or removes children in that list
 * directly, so row order follows tree order. Each row shows the simple class name, marked when it
 * matches the current view's class, plus a depth-based indent and color, with taps to expand the
 * node or to dump its object.
 */
package com.prirovio.appex.ui.inspect;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prirovio.appex.LayoutIds;
import com.prirovio.appex.core.dom.model.ViewTreeNode;
import com.prirovio.appex.core.page.model.CurrentViewInfo;
import com.pnf.dex2jar0;

import java.util.ArrayList;
import java.util.List;

public class ViewTreeAdapter extends RecyclerView.Adapter<ViewTreeViewHolder> {
    /**
     * Colors by nesting level; any index past the last entry reuses the last one.
     */
    private String[] colors = {
            "#DEDEDE",
            "#D2CDFF",
            "#D5FFD3",
            "#FAB8C2",
            "#F57282"
    };

    private ViewTreeNode root;

    /**
     * Package-visible so the click listeners can edit it. It must hold the visible nodes in
     * display order, because row positions index into it.
     */
    List<ViewTreeNode> nodes;

    @Override
    public void onBindViewHolder(ViewTreeViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public ViewTreeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ViewTreeAdapter(ViewTreeNode root) {
        if (nodes == null) {
            nodes = new ArrayList<>();
        }
        //判断单节点
        this.root = root;
        // A root with exactly one child is replaced by that child as the top row.
        if (root.children != null && root.children.size() == 1) {
            this.root = root.children.get(0);
        }

        nodes.clear();
        nodes.add(this.root);
    }

    private int getColor(int index) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // For example, index 7 gets the color at colors[4].
        if (index > colors.length - 1) {
            return Color.parseColor(colors[4]);
        } else {
            return Color.parseColor(colors[index]);
        }
    }

    public ViewTreeViewHolder createHolder(ViewGroup parent, int viewType) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        return new ViewTreeViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.appex_view_tree_item, parent, false));
    }

    public void bindHolder(ViewTreeViewHolder holder, int position) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        ViewTreeNode viewTreeNode = nodes.get(position);
        String curClassName = CurrentViewInfo.getInstance().getClassName();
        String className = simpleName(viewTreeNode.className);
        if (curClassName.equals(viewTreeNode.className)) {
            className = className + " (current)";
        }
        // A negative colorIndex gets a fixed color instead of a level color.
        if (viewTreeNode.colorIndex >= 0) {
            holder.indicator.setBackgroundColor(getColor(viewTreeNode.colorIndex));
        } else {
            holder.indicator.setBackgroundColor(Color.parseColor("#9C661F"));
        }
        holder.viewName.setText(className);
        holder.viewId.setText(viewTreeNode.getLabel());
        // Depth 1 gets no indent and each further level adds 4 dp, so depth 3 is padded by 8 dp.
        holder.itemContainer.setPadding((viewTreeNode.depth - 1) * dpToPx(holder.itemContainer.getContext(), 4), 0, 0, 0);
        // New listeners are made on every bind with the current position, so they stay in step
        // when rows are inserted or removed and the list is bound again.
        holder.infoIcon.setOnClickListener(new ViewTreeObjectClickListener(this, position));
        holder.itemContainer.setOnClickListener(new ViewTreeExpandListener(this, viewTreeNode, position));
    }

    @Override
    public int getItemCount() {
        return nodes.size();
    }

    private int dpToPx(@NonNull Context context, float dp) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * 裁剪View类名返回类名
     *
     * @param className 完整类名
     * @return 类名
     */
    private String simpleName(String className) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Keeps the part after the last dot, so "android.widget.TextView" gives "TextView"; a name
        // with no dots is returned whole.
        String[] names = className.split("\\.");
        return names[names.length - 1];
    }
}
