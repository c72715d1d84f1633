/*
 * Pairs a setter parameter type with the getter name that FieldBinder uses to read the value back
 * after a registry lookup. accepts tests whether a class can be passed where type is expected.
 */
package com.taobao.pandora.sword.bind;

public class MethodSpec {
    private Class type;
    private String methodName;

    public MethodSpec(Class type, String methodName) {
        this.type = type;
        this.methodName = methodName;
    }

    public Class getType() {
        return type;
    }

    public String getMethodName() {
        return methodName;
    }

    public boolean accepts(Class targetClass) {
        return type.isAssignableFrom(targetClass);
    }
}
