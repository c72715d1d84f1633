/*
 * Same lookup as the activity variant, but searches under the root view passed to
 * ViewBinder.bindView; both fill the same binder caches.
 */
package com.taobao.pandora.sword;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.pandora.sword.bind.ViewFinder;

class ViewFromViewLookup implements ViewFinder
{

    final ViewBinder binder;
    final View       view;

    ViewFromViewLookup(ViewBinder binder, View view)
    {
        this.binder = binder;
        this.view = view;
    }

    @Override
    public View findView(String viewName, int viewId)
    {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        View result;
        // Ids greater than zero take priority; otherwise the field is found by its viewName.
        if (viewId > 0)
        {
            if (binder.viewsById.containsKey(viewId) == false)
            {
                binder.viewsById.put(viewId, view.findViewById(viewId));
            }
            result = binder.viewsById.get(viewId);
        }
        else
        {
            if (binder.viewsByName.containsKey(viewName) == false)
            {
                // Name resolution uses the view's context for the package name, and a failed
                // lookup is stored as null.
                binder.viewsByName.put(viewName,
                        ResourceIdResolver.findViewByName(viewName, view));
            }
            result = binder.viewsByName.get(viewName);
        }
        return result;
    }
}
