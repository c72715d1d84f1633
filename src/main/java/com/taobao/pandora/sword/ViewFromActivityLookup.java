/*
 * Finds a bound field's view inside an activity for ViewBinder.bindActivity, memoizing results in
 * the binder's shared maps.
 */
package com.taobao.pandora.sword;

import android.app.Activity;
import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.pandora.sword.bind.ViewFinder;

class ViewFromActivityLookup implements ViewFinder
{

    final ViewBinder        binder;
    final Activity          activity;

    ViewFromActivityLookup(ViewBinder binder, Activity activity)
    {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public View findView(String viewName, int viewId)
    {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        View result;
        // A positive id wins over the name; Bind's default id of -1 falls through to the name
        // lookup.
        if (viewId > 0)
        {
            // containsKey rather than a null check, so a view that was not found is cached as null
            // and not searched again.
            if (binder.viewsById.containsKey(viewId) == false)
            {
                binder.viewsById.put(viewId, activity.findViewById(viewId));
            }
            result = binder.viewsById.get(viewId);
        }
        else
        {
            if (binder.viewsByName.containsKey(viewName) == false)
            {
                // Names resolve through reflection on R$id, giving null on failure.
                binder.viewsByName.put(viewName, ResourceIdResolver.findViewByName(viewName, activity));
            }
            result = binder.viewsByName.get(viewName);
        }
        return result;
    }
}
