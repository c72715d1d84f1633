/*
 * Turns a view name into its numeric id by reading the matching static field of the app's R$id
 * class, then finds that view under an activity or a view. Both overloads share one static
 * name-to-id cache. The R$id class is loaded once, from the first caller's package name.
 */
package com.taobao.pandora.sword;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** The Class ResourceIdResolver. */
public class ResourceIdResolver
{

    /** The cache. */
    private static Map<String, Integer> idCache = new HashMap<String, Integer>();
    /** The R$id class of the application package. */
    private static Class resourceIdClass;

    static View findViewByName(String viewName, Activity context)
    {
        try
        {
            // A cache hit skips reflection; the cache is keyed by name alone and shared by every
            // caller.
            Integer id = idCache.get(viewName);
            if (id != null)
                return context.findViewById(id);
            if (resourceIdClass == null)
            {
                // Loaded lazily and kept for all later lookups, whatever context they pass.
                resourceIdClass = Class.forName(context.getPackageName() + ".R$id");
            }
            Field idField = resourceIdClass.getDeclaredField(viewName);
            // The field is static, so getInt takes a null instance.
            id = (Integer) idField.getInt(null);

            idCache.put(viewName, id);

            return context.findViewById(id);
        }
        catch (IllegalAccessException e)
        {
            e.printStackTrace();
        }
        catch (NoSuchFieldException e)
        {
            e.printStackTrace();
        }
        catch (ClassNotFoundException e)
        {
            e.printStackTrace();
        }
        // Any reflection failure, such as a name absent from R$id, is printed and yields null.
        return null;
    }

    /**
     * Same lookup as above, taking the package name from the view's context.
     */
    static View findViewByName(String viewName, View context)
    {
        try
        {
            Integer id = idCache.get(viewName);
            if (id != null)
                return context.findViewById(id);
            if (resourceIdClass == null)
            {
                resourceIdClass = Class.forName(context.getContext().getPackageName() + ".R$id");
            }
            Field idField = resourceIdClass.getDeclaredField(viewName);
            id = (Integer) idField.getInt(null);

            idCache.put(viewName, id);

            return context.findViewById(id);
        }
        catch (IllegalAccessException e)
        {
            e.printStackTrace();
        }
        catch (NoSuchFieldException e)
        {
            e.printStackTrace();
        }
        catch (ClassNotFoundException e)
        {
            e.printStackTrace();
        }
        return null;
    }

}
