/*
 * Holds a static table from setter name to the parameter types it accepts, each paired with the
 * getter that reads the value back. registerDefaults fills it once, and findSetter picks the first
 * entry whose spec accepts a given class, so entries listed earlier win. Both settersFor and
 * findSetter create an empty list for an unknown name as a side effect.
 */
package com.taobao.pandora.sword.annotation;

import android.content.res.ColorStateList;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.widget.ListAdapter;

import com.taobao.pandora.sword.bind.MethodSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * The Class SetterRegistry.
 * 
 *
 */
public class SetterRegistry
{

    private final static Map<CharSequence, List<MethodSpec>> setterMap = new HashMap<CharSequence, List<MethodSpec>>();
    /**
     * Guards registerDefaults so that repeated ViewBinder constructions don't append duplicate
     * entries.
     */
    private static boolean              initialized = false;

    /** Registers the default setter functions. */
    public static void registerDefaults()
    {
        if (initialized == false)
        {
            initialized = true;

            settersFor("setText").add(new MethodSpec(CharSequence.class, "getText"));
            // Resource-id text and click listeners are registered with the "@getMethodNull" marker
            // instead of a getter name.
            settersFor("setText").add(new MethodSpec(int.class, "@getMethodNull"));
            settersFor("setTextColor").add(new MethodSpec(int.class, "getCurrentTextColor"));
            settersFor("setTextColor").add(new MethodSpec(ColorStateList.class, "getTextColors"));

            settersFor("setOnClickListener").add(
                    new MethodSpec(android.view.View.OnClickListener.class, "@getMethodNull"));

            // Within one setter name, list order is the order in which findSetter tries the specs.
            settersFor("setAdapter").add(new MethodSpec(PagerAdapter.class, "getAdapter"));
            settersFor("setAdapter").add(new MethodSpec(ListAdapter.class, "getAdapter"));
            settersFor("setAdapter").add(new MethodSpec(RecyclerView.Adapter.class, "getAdapter"));

            settersFor("setLayoutManager").add(new MethodSpec(RecyclerView.LayoutManager.class, "getLayoutManager"));

            settersFor("setVisibility").add(new MethodSpec(int.class, "getVisibility"));
        }
    }

    /**
     * Settersfor the setter name.
     *
     * @param setterName
     *            the setter name
     * @return the list
     */
    public static List<MethodSpec> settersFor(String setterName)
    {

        // A missing name gets a new empty list stored, so callers can add to the returned list
        // directly.
        if (setterMap.get(setterName) == null)
        {
            List<MethodSpec> methodSignatures = new ArrayList<MethodSpec>();
            setterMap.put(setterName, methodSignatures);
        }

        return setterMap.get(setterName);
    }

    /**
     * Find the setter method in the list of default setters.
     *
     * @param name
     *            the name of the setter
     * @param setterType
     *            the type that the property adheres to
     * @return the method spec
     */
    public static MethodSpec findSetter(String name, Class setterType)
    {
        List<MethodSpec> specs = settersFor(name);
        for (MethodSpec spec : specs)
        {
            if (spec.accepts(setterType))
            {
                return spec;
            }
        }
        // Null when no registered spec accepts the type, including for names never registered.
        return null;
    }
}
