/*
 * Looks up the object behind the tapped row's node in the ObjectRegistry store and opens
 * FieldDumpActivity with it. If the node's objectId finds nothing, the lookup is retried with the
 * store's first id added. For example, objectId 3 with a first id of 100 tries 103. The object can
 * still be null when it is passed on.
 */
package com.prirovio.appex.ui.inspect;

import android.view.View;

import com.prirovio.appex.core.dom.model.ObjectRegistry;
import com.prirovio.appex.core.dom.model.ViewTreeNode;
import com.prirovio.appex.ui.FieldDumpActivity;
import com.pnf.dex2jar0;

class ViewTreeObjectClickListener implements View.OnClickListener {
    final ViewTreeAdapter adapter;
    final int position;

    ViewTreeObjectClickListener(ViewTreeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        ObjectRegistry registry = ObjectRegistry.getInstance();
        if (registry == null) {
            return;
        }
        ViewTreeNode target = adapter.nodes.get(position);
        int objectId = target.objectId;
        Object obj = registry.getStore().getObject(objectId);
        if (obj == null) {
            int offsetId = objectId + registry.getStore().getFirstId();
            obj = registry.getStore().getObject(offsetId);
        }
        FieldDumpActivity.start(v.getContext(), obj);
    }
}
