/*
 * Handles an exception by forwarding it to the handler returned by
 * Thread.getUncaughtExceptionPreHandler, which it finds by reflection, and it does this on API
 * levels 26 and 27 only. The getter is looked up once and cached in _preHandler. Nothing happens
 * on other API levels, or when the getter is absent, is not public static, or returns something
 * that is not an UncaughtExceptionHandler.
 */
package app.handler;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import jx.g_2;

import oy.y_2;
import oy.z_2;

public final class PreHandlerExceptionHandler extends jx.a_2 implements z_2 {

    // Holds this instance until the pre-handler getter was looked up, then the getter or null.
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(y_2.a);
    }

    @Override
    public final void handleException(g_2 context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        int sdkInt = Build.VERSION.SDK_INT;
        // The range 26 <= sdkInt < 28 admits exactly API levels 26 and 27.
        if (26 <= sdkInt && sdkInt < 28) {
            Object cached = _preHandler;
            Thread.UncaughtExceptionHandler preHandler = null;
            Method getter;
            // Any cached value other than this means the lookup already ran. A cached null
            // therefore skips the lookup for good, so a failed lookup is never retried.
            if (cached != this) {
                getter = (Method) cached;
            } else {
                // Only a public static Thread.getUncaughtExceptionPreHandler() is used.
                try {
                    getter = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    if (!Modifier.isPublic(getter.getModifiers()) || !Modifier.isStatic(getter.getModifiers())) {
                        getter = null;
                    }
                } catch (Throwable ignored) {
                    getter = null;
                }
                // Concurrent first calls may each run the lookup, but each one writes the same
                // result. The volatile write makes that result visible to later calls.
                _preHandler = getter;
            }

            Object result;
            if (getter != null) {
                // Passing null as the receiver works because the getter was checked to be static.
                // Any exception it throws propagates through handleException's declared
                // exceptions.
                result = getter.invoke(null);
            } else {
                result = null;
            }

            if (result instanceof Thread.UncaughtExceptionHandler) {
                preHandler = (Thread.UncaughtExceptionHandler) result;
            }

            if (preHandler != null) {
                preHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
