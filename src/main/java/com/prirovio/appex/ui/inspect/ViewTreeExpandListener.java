/*
 * Expands or collapses one node of the view-tree list by editing the adapter's node list in place.
 * Expanding inserts the node's direct children right after it, giving each one a depth one greater
 * than the node and, for colored nodes, the next color level. Collapsing removes those children
 * and every deeper row that follows. In both cases the whole list is redrawn afterward.
 */
package com.prirovio.appex.ui.inspect;

import android.view.View;

import com.prirovio.appex.core.dom.model.ViewTreeNode;
import com.pnf.dex2jar0;

import java.util.Iterator;

class ViewTreeExpandListener implements View.OnClickListener {
    final ViewTreeAdapter adapter;
    final ViewTreeNode node;
    final int position;

    ViewTreeExpandListener(ViewTreeAdapter adapter, ViewTreeNode node, int position) {
        this.adapter = adapter;
        this.node = node;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // A click on a leaf node does nothing.
        if (node.children != null && node.children.size() > 0) {
            //1.展开与关闭子
            if (node.expanded) {
                node.expanded = false;
                // Children are marked collapsed as they are removed, so reopening this node shows
                // them closed.
                for (int i = 0; i < node.children.size(); i++) {
                    node.children.get(i).expanded = false;
                    adapter.nodes.remove(node.children.get(i));
                }
                //2.移除所有超过depth的节点
                Iterator it = adapter.nodes.listIterator(position + 1);
                // Removes the deeper rows that directly follow this node, so nested expansions
                // close too.
                while (it.hasNext()) {
                    ViewTreeNode nd = (ViewTreeNode) it.next();
                    if (nd.depth > node.depth) {
                        nd.expanded = false;
                        it.remove();
                    } else {
                        break;
                    }
                }
            } else {
                node.expanded = true;
                int index = position + node.children.size();
                for (int i = 1; i <= node.children.size(); i++) {
                    ViewTreeNode child = node.children.get(i - 1);
                    if (node.colorIndex >= 0) {
                        child.colorIndex = node.colorIndex + 1;
                    }
                    child.depth = node.depth + 1;
                    // Inserting child i at position + i keeps the children in tree order directly
                    // below the node. For example, a node at row 2 with three children puts them
                    // at rows 3, 4 and 5.
                    adapter.nodes.add(position + i, child);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
