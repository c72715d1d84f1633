/*
 * Base for per-view-type attribute dumpers. A subclass names the view class to inspect and may
 * widen the set of accepted property names. dumpAttributes lists that class's property names
 * through ReflectionUtils and keeps only those in the set. It calls each matching getter on the
 * view by reflection, turns the result into text and writes it to the AttributeSink. Background
 * and text colors are added afterwards.
 */
package com.prirovio.appex.inspector.attrs;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewDebug;
import android.widget.TextView;

import com.prirovio.appex.inspector.elements.AttributeSink;
import com.prirovio.appex.util.ColorFormatter;
import com.prirovio.appex.util.ReflectionUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ViewAttributeProvider {

    @NonNull
    public Set<String> getAttributeNames() {

        // Built fresh on every call; subclasses add to the returned set.
        Set<String> names = new HashSet<>();

        names.add("Alpha");
        names.add("Visibility");
        names.add("Left");
        names.add("Right");
        names.add("Top");
        names.add("Bottom");
        names.add("ScaleY");
        names.add("ScaleX");
        names.add("ScrollY");
        names.add("ScrollX");
        names.add("X");
        names.add("Y");
        names.add("Z");
        return names;

    }

    public <V extends View> void dumpAttributes(V view, AttributeSink attributeSink) {
        Class<? extends View> viewClass = this.getViewClass();
        // A null view class means the view's own runtime class is inspected.
        if (viewClass == null) {
            viewClass = view.getClass();
        }
        List<String> methods = ReflectionUtils.getPropertyNames(viewClass);
        for (String method : methods) {
            String getMethod = "get" + method;
            // Property names outside the accepted set are skipped. The set is rebuilt on each pass
            // of the loop.
            if (this.getAttributeNames().contains(method)) {
                // attribute key is the property name with a lower-case first letter
                char[] chars = method.toCharArray();
                // For example, "ScaleX" becomes the key "scaleX".
                chars[0] = Character.toLowerCase(chars[0]);

                Method m;
                String value = null;
                try {
                    // The getter is looked up on the runtime class, so public getters declared
                    // there or inherited are found.
                    m = view.getClass().getMethod(getMethod);
                    // Reflection failures are only printed. The value stays null and the key is
                    // still written.
                    Object invokeObject = m.invoke(view);
                    value = String.valueOf(invokeObject);
                    ViewDebug.ExportedProperty prop = m.getAnnotation(ViewDebug.ExportedProperty.class);
                    // When an int mapping is present, PropertyValueMapper.mapValue gives the final
                    // text.
                    if (prop != null && prop.mapping().length > 0) {
                        for (ViewDebug.IntToString intToString : prop.mapping()) {
                            if (intToString.from() == (Integer) invokeObject) {
                                value = intToString.to();
                                break;
                            }
                        }

                        value = PropertyValueMapper.mapValue(prop, invokeObject);
                    }

                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }

                // Names containing "color" are shown as hex: a TextColor of -16777216 becomes
                // "#FF000000".
                if (method.toLowerCase().contains("color")) {
                    value = "#" + Integer.toHexString(Integer.valueOf(value)).toUpperCase();
                }
                attributeSink.put(String.valueOf(chars), value);
            }
        }

        dumpColors(view, attributeSink);
    }


    private <V extends View> void dumpColors(V view, AttributeSink attributeSink) {
        Drawable background = view.getBackground();
        // A background that is not a ColorDrawable, including no background, is reported as color
        // 0.
        String value = ColorFormatter.format(background instanceof ColorDrawable ?
                ((ColorDrawable)background).getColor() : 0).toUpperCase();
        attributeSink.put("backgroundColor", value);

        if (view instanceof TextView) {
            value = ColorFormatter.format(((TextView)view).getCurrentTextColor()).toUpperCase();
            attributeSink.put("textColor", value);
        }
    }

    /**
     * ViewProviderRegistry uses these classes as lookup keys; null means the provider is not
     * registered.
     */
    public abstract List<Class<? extends View>> getSupportedViewClasses();

    /**
     * Class whose properties are enumerated; null falls back to the view's runtime class.
     */
    public abstract Class<? extends View> getViewClass();


}
