package com.taobao.pandora.sword.annotation;

import android.widget.TextView;

import com.pnf.dex2jar0;

import java.lang.reflect.Method;

/**
 * The Class TextPropertySetter.
 */
public class TextPropertySetter
{
    /**
     * Counter used only to number the states in declaration order: CHAR_SEQUENCE is 1, RESOURCE_ID
     * is 2 and COLOR is 3. State 0 means not yet detected, and -1 means detection failed for good.
     */
    private static int stateCounter = 1;
    private static final int STATE_CHAR_SEQUENCE = stateCounter++;
    private static final int STATE_RESOURCE_ID = stateCounter++;
    private static final int STATE_COLOR = stateCounter++;

    private int state = 0;

    /**
     * Applies the value directly when the method is a known TextView setter.
     * The detected setter is kept in the state; once detection fails, the
     * state stays -1 and nothing is applied.
     *
     * @param method
     *            the setter method
     * @param instance
     *            the TextView or one of its subclasses
     * @param value
     *            the value that was bound to the field
     * @return true, if the value was applied
     */
    public boolean apply(Method method, Object instance, Object value)
    {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        boolean foundMethod = false;
        // Once the state is -1, later calls return false at once, so the caller handles every
        // value itself.
        if (state != -1)
        {
            // Detection runs only when the state is 0 and the instance is a TextView. If the first
            // instance is not a TextView, the state becomes -1 and stays there.
            if (state == 0 && instance instanceof TextView)
            {
                detectState(method);
            }

            // After detection, the instance is cast to TextView without a check, so later calls
            // must pass a TextView.
            if (state == STATE_CHAR_SEQUENCE)
            {
                applyText(instance, value);
            }
            else if (state == STATE_RESOURCE_ID)
            {
                applyTextResource(instance, value);
            }
            else if (state == STATE_COLOR)
            {
                applyColor(instance, value);
            }

            // Still 0 means the method was not recognised. This instance is then disabled
            // permanently rather than checked again.
            if (state == 0)
                state = -1;
            else
                foundMethod = true;
        }
        return foundMethod;
    }

    private void detectState(Method method)
    {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        String name = method.getName();
        // Reads the first parameter, so the method must take at least one.
        Class<?> parameterClazz = method.getParameterTypes()[0];
        if (name.equals("setText"))
        {
            if (parameterClazz.equals(CharSequence.class))
            {
                state = STATE_CHAR_SEQUENCE;
            }
            else if (parameterClazz.equals(int.class))
            {
                state = STATE_RESOURCE_ID;
            }
        }
        else if (name.equals("setTextColor"))
        {
            // setTextColor(ColorStateList) is not detected and leaves the state at 0.
            if (parameterClazz.equals(int.class))
            {
                state = STATE_COLOR;
            }
        }
    }

    private void applyColor(Object instance, Object value)
    {
        TextView view = (TextView) instance;
        view.setTextColor((Integer) value);
    }

    private void applyText(Object instance, Object value)
    {
        TextView view = (TextView) instance;
        view.setText((CharSequence) value);
    }

    private void applyTextResource(Object instance, Object value)
    {
        TextView view = (TextView) instance;
        // The int is passed to setText(int), which treats it as a string resource id, not as text.
        view.setText((Integer) value);
    }
}
