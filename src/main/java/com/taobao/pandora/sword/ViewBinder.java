package com.taobao.pandora.sword;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Printer;
import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.pandora.sword.annotation.SetterRegistry;
import com.taobao.pandora.sword.bind.FieldBinder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * The Class ViewBinder.
 *
 */
public class ViewBinder
{

    /**
     * The current bindings, rebuilt on every bindView or bindActivity call.
     */
    List<FieldBinder>   bindings            = new ArrayList<FieldBinder>();
    /**
     * View caches shared with the lookup classes. A null result is cached too, so a missing view
     * is not searched for again until the next bind.
     */
    Map<String, View>   viewsByName         = new HashMap<String, View>();
    Map<Integer, View>  viewsById           = new HashMap<Integer, View>();

    private boolean     active              = false;
    private Activity    activity;
    private View        rootView;

    /**
     * All registered, active binders. LooperLogger refreshes each one after every main-thread
     * message.
     */
    static List<ViewBinder> instances       = new ArrayList<ViewBinder>();
    /**
     * Static, so every binder installs the same Printer on the main looper.
     */
    private static Printer logger           = new LooperLogger();

    /** Instantiates a new view binder. */
    public ViewBinder()
    {
        SetterRegistry.registerDefaults();
    }

    /**
     * Set whether the ViewBinder should schedule updates.
     *
     * @param isActive
     *            whether to activate the ViewBinder to receive updates
     */
    public void setActive(boolean isActive)
    {
        active = isActive;
    }

    /**
     * Setting a Printer replaces whatever message logging the main looper had before. Only one
     * Printer is kept per looper.
     */
    private void installLogger(Context context)
    {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        context.getMainLooper().setMessageLogging(logger);
    }

    /**
     * Unregister.
     */
    public void unregister()
    {
        // Removal happens whether or not the binder is still active.
        instances.remove(this);
    }

    /**
     * Register.
     */
    public void register()
    {
        // Does nothing unless setActive(true) was called earlier. Without a root view, the
        // activity must be set, or installLogger gets a null context.
        if (active)
        {
            if (rootView != null)
            {
                installLogger(rootView.getContext());
            }
            else
            {
                installLogger(activity);
            }

            instances.add(this);
        }
    }

    /**
     * Bind a viewBinder to a view.
     *
     * @param view
     *            the view graph to be bound to the utility
     * @param rootViewBinder
     *            the view binder
     */
    public void bindView(View view, BInterface rootViewBinder)
    {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // The caches hold views of the previous root, so they are cleared before rebinding.
        this.rootView = view;
        this.activity = null;
        bindings.clear();
        viewsById.clear();
        viewsByName.clear();

        // Only fields declared on the binder's own class are read; inherited fields are skipped.
        // Each accepted field is pushed once so the view starts in sync.
        for (Field f : rootViewBinder.getClass().getDeclaredFields())
        {
            FieldBinder fb = new FieldBinder();
            if (fb.bindField(new ViewFromViewLookup(this, view), f, rootViewBinder))
            {
                fb.pushToView();
                bindings.add(fb);
            }
        }
    }
    
    /**
     * Bind a viewBinder to a activity.
     *
     * @param activity
     *            the activity graph to be bound to the utility
     * @param rootViewBinder
     *            the view binder
     */
    public void bindActivity(Activity activity, BInterface rootViewBinder)
    {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        this.activity = activity;
        bindings.clear();
        viewsById.clear();
        viewsByName.clear();

        for (Field f : rootViewBinder.getClass().getDeclaredFields())
        {
            FieldBinder fb = new FieldBinder();
            if (fb.bindField(new ViewFromActivityLookup(this, activity), f, rootViewBinder))
            {
                fb.pushToView();
                bindings.add(fb);
            }
        }
    }

    /**
     * Refresh the view models bound.
     * 
     * Off the main thread the refresh is posted to the UI thread.
     */
    public void refresh()
    {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Views may only be touched on the main thread, so other threads post a
        // PendingUpdateRunnable instead.
        if (Looper.myLooper() != Looper.getMainLooper())
        {
            PendingUpdateRunnable sr = new PendingUpdateRunnable(this);
            // The root view takes precedence here, while getView prefers the activity.
            if (rootView != null)
            {
                rootView.post(sr);
            }
            else
            {
                activity.runOnUiThread(sr);
            }
        }
        else
        {
            for (FieldBinder fieldBinding : bindings)
            {
                fieldBinding.pushToView();
            }
        }
    }

    /**
     * Notify an update.
     */
    public void notifyUpdate()
    {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Copies view state back into fields. It runs on the calling thread without any posting.
        for (FieldBinder fieldBinding : bindings)
        {
            fieldBinding.pullFromView();
        }
    }

    /**
     * Get a view by id from the bound activity or view, caching the result.
     *
     * @param id
     *            the id
     * @return the view;
     */
    public View getView(int id)
    {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // containsKey rather than get, so an id whose view was not found stays cached as null.
        if (viewsById.containsKey(id) == false)
        {
            if (activity != null)
            {
                viewsById.put(id, activity.findViewById(id));
            }
            else
            {
                viewsById.put(id, rootView.findViewById(id));
            }
        }
        return viewsById.get(id);
    }
}
