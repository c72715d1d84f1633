package com.taobao.pandora.sword.annotation;

import android.support.v4.util.Pair;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListAdapter;

/**
 *
 * The Class SetterResolver.
 * <p/>
 * The default implementations.
 */
public class SetterResolver
{
    /**
     * Resolves the setter parameter type and setter name for a value type.
     *
     * @param type
     *            the type of the value
     * @return the pair of parameter type and setter name, or null if none fits
     */
    public static Pair<Class, String> pairFor(Class type)
    {
        // The first matching branch wins. A type that is both an OnClickListener and an adapter
        // resolves to setOnClickListener.
        final Pair<Class, String> pair;
        if (View.OnClickListener.class.isAssignableFrom(type))
        {
            pair = new Pair<Class, String>(View.OnClickListener.class, "setOnClickListener");
        }
        else if (PagerAdapter.class.isAssignableFrom(type))
        {
            // The adapter checks run in the order PagerAdapter, ListAdapter, RecyclerView.Adapter,
            // matching the order registered in SetterRegistry.
            pair = new Pair<Class, String>(PagerAdapter.class, "setAdapter");
        }
        else if (ListAdapter.class.isAssignableFrom(type))
        {
            pair = new Pair<Class, String>(ListAdapter.class, "setAdapter");
        }
        else if (RecyclerView.Adapter.class.isAssignableFrom(type))
        {
            pair = new Pair<Class, String>(RecyclerView.Adapter.class, "setAdapter");
        }
        else if (RecyclerView.LayoutManager.class.isAssignableFrom(type))
        {
            pair = new Pair<Class, String>(RecyclerView.LayoutManager.class, "setLayoutManager");
        }
        else if (CharSequence.class.isAssignableFrom(type))
        {
            pair = new Pair<Class, String>(CharSequence.class, "setText");
        }
        else if (int.class.isAssignableFrom(type))
        {
            // An int value resolves to setText, the resource-id overload in SetterRegistry, not to
            // setTextColor or setVisibility.
            pair = new Pair<Class, String>(int.class, "setText");
        }
        else
        {
            pair = null;
        }

        return pair;
    }
}
