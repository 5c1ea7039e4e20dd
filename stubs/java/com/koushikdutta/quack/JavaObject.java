// Stand-in for the Quack JavaObject's member lookups: a public field of a class by name, or the
// first method of that name.
package com.koushikdutta.quack;

import java.lang.reflect.Method;

public class JavaObject {

    public static Object b(JavaObject object, Class clazz, String name) {
        try {
            return clazz.getField(name);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    public static Object e(Method[] methods, String name) {
        for (Method method : methods) {
            if (method.getName().equals(name)) {
                return method;
            }
        }
        return null;
    }
}
