/*
 * Records every call made on an interface proxy as its method name followed by its arguments.
 * await pumps the main looper and polls about every 50 ms, for up to a minute, for the next call
 * of a given name. A handleError call found first fails the test with its arguments. Matched calls
 * are removed, so each is consumed once.
 */
package com.solmelio.gansu.me;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** A view for any wrapper interface that keeps the calls its presenter makes on it. */
public class Replies implements InvocationHandler {
    /**
     * Each entry is the method name at index 0, followed by that call's arguments.
     */
    private final List<Object[]> calls = new ArrayList<>();

    public <V> V view(Class<V> type) {
        // Every call on the returned proxy goes to invoke below.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, this));
    }

    @Override
    public synchronized Object invoke(Object proxy, Method method, Object[] args) {
        // Methods declared on Object are not recorded. equals compares identity, and the others
        // answer 0.
        if (method.getDeclaringClass() == Object.class) return method.getName().equals("equals") ? proxy == args[0] : 0;
        // args is null for a method without parameters, so such a call is stored as just its name.
        Object[] call = new Object[(args == null ? 0 : args.length) + 1];
        call[0] = method.getName();
        if (args != null) System.arraycopy(args, 0, call, 1, args.length);
        calls.add(call);
        // Recorded calls answer null.
        return null;
    }

    /** The arguments of the next call of that name, waiting for the reply on the main looper. */
    public Object[] await(String method) throws InterruptedException {
        for (long end = System.nanoTime() + 60_000_000_000L; System.nanoTime() < end; ) {
            // Runs the replies posted to the main looper before each look at the recorded calls.
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (this) {
                for (Object[] call : calls) {
                    // Takes the first recorded call in order that is either the wanted one or
                    // handleError. The error is reported instead of letting the wait run out.
                    if (call[0].equals(method) || call[0].equals("handleError")) {
                        calls.remove(call);
                        if (!call[0].equals(method)) fail("handleError instead of " + method + ": " + java.util.Arrays.toString(call));
                        return call;
                    }
                }
            }
            // Leaves time for work on other threads to post its replies before the next round.
            Thread.sleep(50);
        }
        throw new AssertionError("no " + method);
    }

    @SuppressWarnings("unchecked")
    public <T> T result(String method) throws InterruptedException {
        // The call's first argument. For example, a call recorded as name then list yields the
        // list.
        return (T) await(method)[1];
    }
}
