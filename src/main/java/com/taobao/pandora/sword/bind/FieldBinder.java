/*
 * Links one field of a view model to a setter, and optionally a getter, on a view or on the owner
 * itself. bindField takes the setter name and parameter type from @Bind or from SetterResolver and
 * SetterRegistry, finds the target through the ViewFinder and keeps the reflective methods; it
 * must return true before pushToView or pullFromView are used. pushToView copies the field into
 * the target when it changed, and pullFromView copies the getter's value back into the field. Both
 * compare against the shared lastValue so that unchanged values cause no write.
 */
package com.taobao.pandora.sword.bind;

import android.support.v4.util.Pair;
import android.util.Log;

import com.pnf.dex2jar0;
import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.pandora.sword.annotation.DefaultType;
import com.taobao.pandora.sword.annotation.SetterRegistry;
import com.taobao.pandora.sword.annotation.SetterResolver;
import com.taobao.pandora.sword.annotation.Skip;
import com.taobao.pandora.sword.annotation.TextPropertySetter;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FieldBinder {
    /**
     * Parameter type the setter is looked up with; it can be replaced by the annotation's
     * targetType or by the registry's MethodSpec type.
     */
    Class<?> fieldType;
    private String tag = FieldBinder.class.getSimpleName();
    private Field field;
    private Method setter;
    private Method getter;
    private Object target;
    /**
     * Last value written in either direction.
     */
    private Object lastValue;
    private BInterface owner;
    private boolean compareWithGetter;
    /**
     * Set once an explicit targetType is given, which stops SetterRegistry from replacing
     * fieldType or getMethod.
     */
    private boolean typeOverridden;
    private TextPropertySetter hook;

    public boolean bindField(ViewFinder finder, Field field, BInterface owner) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        field.setAccessible(true);
        // @Skip fields are never bound, for example BViewModel's layoutId.
        if (field.getAnnotation(Skip.class) != null) {
            return false;
        }
        Bind bindAnnotation = field.getAnnotation(Bind.class);
        String viewName;
        String getMethod = "@getMethodDefault";
        String setMethod;
        int viewId = -1;

        // Without @Bind, the view name is the field name and both the setter name and its
        // parameter type come from SetterResolver, keyed by the field's type.
        if (bindAnnotation == null) {
            viewName = field.getName();
            Pair<Class, String> typeAndName = SetterResolver.pairFor(field.getType());
            if (typeAndName == null) {
                // Fields whose names contain $ fail without an error log.
                if (!viewName.contains("$"))
                    logError(owner.getClass() + "." + field.getName() + "bind failed!");

                return false;
            }
            fieldType = typeAndName.first;
            setMethod = typeAndName.second;

        } else {
            viewName = bindAnnotation.viewName();
            compareWithGetter = bindAnnotation.twoWay();
            if ("@viewNameDefault".equals(viewName)) {
                viewName = field.getName();
            }

            setMethod = bindAnnotation.setMethod();
            fieldType = field.getType();
            if ("@setMethodDefault".equals(setMethod)) {
                Pair<Class, String> typeAndName = SetterResolver.pairFor(field.getType());
                if (typeAndName == null) {
                    if (!viewName.contains("$"))
                        logError(owner.getClass() + "." + field.getName() + "bind failed!");

                    return false;
                }

                fieldType = typeAndName.first;
                setMethod = typeAndName.second;
            }

            // DefaultType as targetType means none was given; any other class is used as the
            // setter's parameter type as is.
            if (!bindAnnotation.targetType().equals(DefaultType.class)) {
                fieldType = bindAnnotation.targetType();
                typeOverridden = true;
            }

            getMethod = bindAnnotation.getMethod();
            viewId = bindAnnotation.id();
        }

        // When the registry knows this setter for fieldType, its MethodSpec supplies the parameter
        // type and, if getMethod was left at its default, the getter name; an explicit getMethod
        // is kept but logged.
        if (!typeOverridden) {
            MethodSpec methodSpec = SetterRegistry.findSetter(setMethod, fieldType);
            if (methodSpec != null) {
                if ("@getMethodDefault".equals(getMethod)) {
                    getMethod = methodSpec.getMethodName();
                } else if ("@getMethodNull".equals(getMethod)) {
                    logError("getMethod is null");
                } else {
                    logError("getMethod: " + getMethod + " may be  not correct");
                }
                fieldType = methodSpec.getType();
            }
        }


        try {
            // @viewNameSelf binds to a method on the owner itself instead of a view.
            if ("@viewNameSelf".equals(viewName)) {
                target = owner;
            } else
                target = finder.findView(viewName, viewId);

            // A target that cannot be found aborts with a RuntimeException rather than returning
            // false.
            if (target == null) {
                throw new RuntimeException("can not find field named : " + viewName + ", please check  @Bind(viewName = \"xxx\",methodName = \"xxx\") is correct\n");
            }

            Class classinfo = target.getClass();
            // For the owner, getDeclaredMethod also finds private methods but only those declared
            // in its own class; for views, getMethod finds only public methods, inherited ones
            // included.
            setter = findMethod(target == owner, classinfo, setMethod, fieldType);
            try {
                if ("@getMethodDefault".equals(getMethod)) {
                    // The getter name is derived from the setter: setText gives getText, and for
                    // boolean types a missing getX falls back to isX, so setChecked gives
                    // isChecked.
                    if (setMethod.startsWith("set")) {
                        try {
                            getter = findMethod(target == owner, classinfo, "get" + setMethod.substring(3));
                        } catch (NoSuchMethodException e) {
                            if (fieldType == Boolean.class || fieldType == boolean.class) {
                                getter = findMethod(target == owner, classinfo, "is" + setMethod.substring(3));
                            }
                        }
                    }

                } else if ("@getMethodNull".equals(getMethod)) {
                    //do nothing
                } else {
                    getter = findMethod(target == owner, classinfo, getMethod);
                }
            } catch (NoSuchMethodException e) {
                // keep going
            }
            // Reached even when no getter was found, leaving getter null so the binding only
            // pushes.
            this.field = field;
            this.owner = owner;
            this.hook = new TextPropertySetter();
            return true;
        } catch (NoSuchMethodException e) {
            // Only a missing setter ends up here; the binding fails and false is returned.
            e.printStackTrace();
            logError("please declare the methodParamType in Bind on field: " + field.getName());
        }

        return false;
    }

    private Method findMethod(boolean isDeclared, Class<?> classinfo, String method, Class<?>... paramTypes)
            throws NoSuchMethodException {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        Method mtd;
        if (isDeclared){
            mtd = classinfo.getDeclaredMethod(method, paramTypes);
        }else {
            mtd = classinfo.getMethod(method, paramTypes);
        }

        mtd.setAccessible(true);
        return mtd;
    }

    public void pushToView() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        try {
            Object value = field.get(owner);
            // One-way mode compares with lastValue; two-way mode compares with what the target
            // reports now, and without a getter it compares nothing, so every call writes.
            if (!compareWithGetter) {
                if (value == lastValue || (value != null && value.equals(lastValue)) || valuesEqual(value, lastValue)) {
                    return;
                }
            } else if (getter != null) {
                Object tmpValue = getter.invoke(target);
                if (value == null && tmpValue == null) {
                    return;
                }

                if ((value != null && value.equals(tmpValue)) || valuesEqual(value, tmpValue)) {
                    return;
                }
            }

            lastValue = value;

            // TextPropertySetter may perform the write itself; the setter is invoked reflectively
            // only when apply returns false.
            if (!hook.apply(setter, target, lastValue))
                setter.invoke(target, lastValue);

        } catch (IllegalAccessException e) {
            // Reflection failures are printed and swallowed, so callers see no error.
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    // a String value matches a non-String one by its text
    private boolean valuesEqual(Object value, Object tmpValue) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        boolean result = false;
        if (tmpValue != null && value != null) {
            // The match is one-sided: value "5" against an Integer 5 gives true, but an Integer 5
            // against "5" gives false because value must be the String.
            result = value.getClass() == String.class && !value.getClass().isAssignableFrom(tmpValue.getClass()) && value.equals(tmpValue.toString());
        }

        return result;
    }

    public void pullFromView() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);

        // Without a getter the binding is push-only and this does nothing.
        if (getter != null) {
            try {
                Object result = getter.invoke(target);
                if (result == lastValue || (result != null && result.equals(lastValue)) || valuesEqual(result, lastValue))
                    return;

                Class<?> callbackType = getter.getReturnType();
                // A getter whose return type does not fit fieldType is dropped for good, turning
                // the binding push-only.
                if (!fieldType.isAssignableFrom(callbackType)) {
                    getter = null;
                    return;
                }


                lastValue = result;
                // A null from the target clears the field.
                if (lastValue == null) {
                    field.set(owner, null);
                    return;
                }

                // A String field receiving another type gets its text, so an Integer 5 is stored
                // as "5". lastValue becomes that text as well, so the next pushToView finds the
                // field unchanged.
                if (field.getType() == String.class && !field.getType().isAssignableFrom(lastValue.getClass())) {
                    logError("please check the type of the " + field.getName() + ",change the type to " + getter.getReturnType());
                    lastValue = lastValue.toString();
                    field.set(owner, lastValue);
                } else
                    field.set(owner, lastValue);


            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    private void logError(String msg) {
        Log.e(tag, msg);
    }


}
