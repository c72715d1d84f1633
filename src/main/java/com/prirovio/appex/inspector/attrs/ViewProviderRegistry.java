/*
 * Maps view classes to attribute providers by simple class name. register files a provider under
 * each class it lists. getProvider resolves a view class by exact name, then by its direct
 * superclass name, then by TextView, ImageView or ViewGroup ancestry, and finally falls back to a
 * new default provider.
 */
package com.prirovio.appex.inspector.attrs;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirovio.appex.util.Log2;

import java.util.HashMap;
import java.util.Map;

public class ViewProviderRegistry {
    /**
     * Created lazily by register; getProvider expects register to have been called at least once.
     */
    private static Map<String, ViewAttributeProvider> providers;

    public static void register(ViewAttributeProvider provider) {
        if (providers == null) {
            providers = new HashMap<>();
        }

        if (provider.getSupportedViewClasses() != null) {
            for (Class<? extends View> viewClass : provider.getSupportedViewClasses()) {
                // A later provider listing the same simple name replaces the earlier one.
                providers.put(viewClass.getSimpleName(), provider);
            }
        }
    }


    public static ViewAttributeProvider getProvider(Class viewClass) {
        // The check compares simple names, so any class named View gets a new default provider.
        if (View.class.getSimpleName().equals(viewClass.getSimpleName())) {
            return new DefaultViewAttributeProvider();
        }

        if (providers.containsKey(viewClass.getSimpleName())) {
            return providers.get(viewClass.getSimpleName());
        }

        // Only one superclass step is tried. If C extends B extends ImageView and B is
        // unregistered, C reaches the ancestry check instead.
        String superClassName = viewClass.getSuperclass().getSimpleName();
        Log2.debug("No provider found for " + viewClass.getSimpleName() + ", trying find provider for " + superClassName);

        if (providers.containsKey(superClassName)) {
            return providers.get(superClassName);
        }

        Log2.debug("No provider found for " + superClassName + ", trying decide it is TextView / ImageView or not");

        ViewAttributeProvider currentProvider = createFallbackProvider(viewClass);

        if (currentProvider == null) {
            if (!"View".equals(superClassName)) {
                Log2.warn("No provider found for " + superClassName + ", return ViewProvider");
            }

            currentProvider = new DefaultViewAttributeProvider();
        }

        return currentProvider;
    }

    @Nullable
    private static ViewAttributeProvider createFallbackProvider(Class viewClass) {
        ViewAttributeProvider provider = null;

        // TextView is tested first. Fallback providers are created anew on each call and are not
        // registered.
        if (TextView.class.isAssignableFrom(viewClass)) {
            provider = new TextViewAttributeProvider();
        } else if (ImageView.class.isAssignableFrom(viewClass)) {
            provider = new ImageViewAttributeProvider();
        } else if (ViewGroup.class.isAssignableFrom(viewClass)) {
            provider = new ViewGroupAttributeProvider();
        }

        return provider;
    }
}
