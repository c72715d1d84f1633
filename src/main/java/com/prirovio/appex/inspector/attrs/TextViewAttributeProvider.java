/*
 * Supplies attributes for text views and is registered under TextView, Button and EditText. It
 * keeps the default dumping and adds text-related names such as Hint, TextSize, TextColor and
 * InputType to the base set.
 */
package com.prirovio.appex.inspector.attrs;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class TextViewAttributeProvider extends DefaultViewAttributeProvider {

    @Override
    public List<Class<? extends View>> getSupportedViewClasses() {
        List<Class<? extends View>> classes = new ArrayList<>();
        classes.add(TextView.class);
        classes.add(Button.class);
        classes.add(EditText.class);
        return classes;
    }

    @NonNull
    @Override
    public Set<String> getAttributeNames() {
        // The base method builds a new HashSet on each call, so adding to it here leaves other
        // providers' sets unchanged. A name added twice appears once.
        Set<String> attrs = super.getAttributeNames();

        attrs.add("Hint");
        attrs.add("MaxLines");
        attrs.add("MaxEms");
        attrs.add("LinksClickable");
        attrs.add("TextScaleX");
        attrs.add("MinLines");
        attrs.add("Gravity");
        attrs.add("MinEms");
        attrs.add("TextSize");
        attrs.add("TextColor");
        attrs.add("Text");
        attrs.add("AutoLinkMask");
        attrs.add("MinLines");
        attrs.add("LetterSpacing");
        attrs.add("InputType");
        return attrs;

    }

    @Override
    public Class<? extends View> getViewClass() {
        // Property names are listed for TextView itself rather than for the view's runtime class.
        return TextView.class;
    }
}
