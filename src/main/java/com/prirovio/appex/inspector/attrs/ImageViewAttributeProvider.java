/*
 * Supplies attributes for image views. It registers under ImageView and adds four image-specific
 * names to the base set, so dumpAttributes reads those properties alongside the common view ones.
 */
package com.prirovio.appex.inspector.attrs;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ImageViewAttributeProvider extends ViewAttributeProvider {

    @Override
    public List<Class<? extends View>> getSupportedViewClasses() {
        List<Class<? extends View>> classes = new ArrayList<>();
        classes.add(ImageView.class);
        return classes;
    }

    @Override
    public Class<? extends View> getViewClass() {
        return ImageView.class;
    }

    @NonNull
    @Override
    public Set<String> getAttributeNames() {
        // Copies the parent names into a fresh set, so each call returns a new set the caller may
        // change.
        Set<String> attrs = new HashSet<>();
        attrs.addAll(super.getAttributeNames());
        attrs.add("MaxWidth");
        attrs.add("AdjustViewBounds");
        attrs.add("MaxHeight");
        attrs.add("ImageAlpha");
        return attrs;
    }
}
