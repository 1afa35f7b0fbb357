/*
 * Shared crash handling. Shutdown hooks are registered in a static list. The first reported error
 * flips a one-way flag and runs every hook registered so far, in registration order. Later errors
 * are only logged, and registration is refused once the flag is set.
 */
package core.crash;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import logging.LogLevel;
import logging.SdkLog;

public abstract class CrashReporter {
    /**
     * Once true, this flag is never reset, so hooks run at most once per process.
     */
    public static final AtomicBoolean shutdownStarted = new AtomicBoolean(false);
    public static final ArrayList handlers = new ArrayList();

    public static final void register(ShutdownHook shutdownHook) {
        if (!shutdownStarted.get()) {
            // A hook registered after the first error is silently dropped.
            handlers.add(shutdownHook);
        }
    }

    public static final void reportError(Throwable error) {
        // The error is logged only when the configured level compares at or above ERROR.
        if (SdkLog.level.compareTo(LogLevel.ERROR) >= 0) {
            SdkLog.output.log(LogLevel.ERROR, "An unexpected error occurred. Heap SDK is shutting down.", null, error);
        }
        // the hooks run only for the first reported error
        if (!shutdownStarted.getAndSet(true)) {
            ArrayList registered = handlers;
            // The hook count is read once, before the loop starts.
            int size = registered.size();
            int i = 0;
            while (i < size) {
                Object handler = registered.get(i);
                i++;
                ((ShutdownHook) handler).onShutdown();
            }
        }
    }
}
