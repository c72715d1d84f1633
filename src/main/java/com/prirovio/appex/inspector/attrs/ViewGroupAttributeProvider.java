/*
 * Supplies attributes for layout containers and is registered under ViewGroup and four common
 * layouts. It adds layout properties such as orientation, weight sum, clipping and grid counts to
 * the default names. Because it returns no fixed class, properties are listed from each view's
 * runtime class, so one instance serves LinearLayout, GridLayout and the rest.
 */
package com.prirovio.appex.inspector.attrs;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prirovio.appex.inspector.elements.AttributeSink;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ViewGroupAttributeProvider extends DefaultViewAttributeProvider {

    @Override
    public List<Class<? extends View>> getSupportedViewClasses() {
        List<Class<? extends View>> classes = new ArrayList<>();
        classes.add(ViewGroup.class);
        classes.add(FrameLayout.class);
        classes.add(LinearLayout.class);
        classes.add(RelativeLayout.class);
        classes.add(GridLayout.class);
        return classes;
    }

    @NonNull
    @Override
    public Set<String> getAttributeNames() {

        // The inherited set is a fresh HashSet, so these additions stay local. A name that a given
        // layout does not expose is never matched.
        Set<String> names = super.getAttributeNames();

        names.add("WeightSum");
        names.add("Orientation");
        names.add("ShowDividers");
        names.add("ClipChildren");
        names.add("LayoutMode");
        names.add("ClipToPadding");
        names.add("MeasureAllChildren");
        names.add("Gravity");
        names.add("ColumnCount");
        names.add("RowCount");
        names.add("AlignmentMode");
        names.add("UseDefaultMargins");
        return names;
    }

    @Override
    public <V extends View> void dumpAttributes(V view, AttributeSink attributeSink) {
        super.dumpAttributes(view, attributeSink);
    }

    @Override
    public Class<? extends View> getViewClass() {
        // Null tells dumpAttributes to use view.getClass() for property listing.
        return null;
    }
}
