/*
 * Process-wide shutdown switch. Listeners register until the first reported error, which logs the
 * throwable, sets shutdownFlag and calls a() on each listener once. Both methods lock
 * ErrorReporter.class, so no listener can be added while notification runs.
 */
package heap.core;

import app.logging.c_2;
import app.logging.d_2;
import heap.core.a_2;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ErrorReporter {
    public static final AtomicBoolean shutdownFlag = new AtomicBoolean(false);
    public static final ArrayList listeners = new ArrayList();

    public static synchronized void addListener(a_2 listener) {
        // After shutdown, new listeners are dropped silently, since reportError will never notify
        // again.
        if (shutdownFlag.get()) {
            return;
        }
        listeners.add(listener);
    }

    public static void reportError(Throwable t) {
        // This logging runs on every call, before the lock is taken, even after shutdown.
        if (c_2.a.compareTo(d_2.ERROR) >= 0) {
            c_2.b.e(d_2.ERROR, "An unexpected error occurred. Heap SDK is shutting down.", null, t);
        }
        synchronized (ErrorReporter.class) {
            // getAndSet makes only the first report notify listeners; later reports only log.
            if (!shutdownFlag.getAndSet(true)) {
                // Notify every listener registered before the shutdown flag was set
                ArrayList registered = listeners;
                int size = registered.size();
                int i = 0;
                while (i < size) {
                    Object listener = registered.get(i);
                    i++;
                    ((a_2) listener).a();
                }
            }
        }
    }
}
