/*
 * Coroutine exception handler that, on SDK 26 and 27 only, forwards the exception to the handler
 * returned by Thread.getUncaughtExceptionPreHandler, found by reflection; on other versions it
 * does nothing. The method is looked up once and cached in _preHandler, where the handler itself
 * means not yet looked up and null means unavailable.
 */
package dx;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class b_2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    private volatile Object _preHandler;

    public b_2() {
        super(CoroutineExceptionHandler.Key);
        this._preHandler = this;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        Method method;
        Object invoke;
        // E.g. SDK 27 goes on to the lookup, while SDK 25 or 28 returns at once.
        if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 28) {
            return;
        }
        Object obj = this._preHandler;
        Thread.UncaughtExceptionHandler handler = null;
        // The looked-up method is cached; "this" marks that no lookup has happened yet.
        if (obj != this) {
            method = (Method) obj;
        } else {
            try {
                Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                // Only a public static method is used; any other form, like a failed lookup,
                // counts as absent.
                if (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) {
                    declaredMethod = null;
                }
                method = declaredMethod;
            } catch (Throwable ignored) {
                method = null;
            }
            // Caching null as well means a failed lookup is never retried.
            this._preHandler = method;
        }
        // A null result or one that is not an UncaughtExceptionHandler leaves handler null, so the
        // exception is not forwarded.
        if (method != null && (invoke = invokePreHandler(method)) != null) {
            if (invoke instanceof Thread.UncaughtExceptionHandler) {
                handler = (Thread.UncaughtExceptionHandler) invoke;
            }
        }
        if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), exception);
        }
    }

    private static Object invokePreHandler(Method method) {
        try {
            return method.invoke(null, new Object[0]);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Failures during the reflective call are rethrown wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
