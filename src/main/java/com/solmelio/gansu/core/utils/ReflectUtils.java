/*
 * Finds a presenter constructor by reflection from a screen's generic superclass, so a caller can
 * build the presenter without naming its class.
 */
package com.solmelio.gansu.core.utils;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ReflectUtils {
    /**
     * The (Context, view) constructor of the presenter class that a screen names as its base
     * class's type argument, or null.
     */
    public static Constructor reflectConstructor(Class<?> screen) {
        // Walks up to the first superclass written with type arguments and stops there, whether or
        // not a constructor matches. For FooActivity extends BaseActivity<FooPresenter>, it reads
        // FooPresenter.
        for (Class<?> c = screen; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    for (Constructor<?> constructor : ((Class<?>) arg).getConstructors()) {
                        Class<?>[] params = constructor.getParameterTypes();
                        // Only public constructors count, and a second parameter of an interface
                        // type that the screen implements also matches.
                        if (params.length == 2 && params[0].isAssignableFrom(Context.class)
                                && params[1].isAssignableFrom(screen)) {
                            return constructor;
                        }
                    }
                }
                return null;
            }
        }
        return null;
    }
}
