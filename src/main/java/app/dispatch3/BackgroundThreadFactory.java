/*
 * Builds threads for an executor in one of two ways fixed at construction. The no-argument
 * constructor hands creation to d9_2.a, while the AtomicInteger constructor produces daemon
 * threads that are all named StateMachineContext.
 */
package app.dispatch3;

import app.core.d9_2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackgroundThreadFactory implements ThreadFactory {
    /**
     * Set once by the chosen constructor: 0 means delegate, and any other value means a named
     * daemon thread.
     */
    public final int caseIndex;

    public BackgroundThreadFactory() {
        this.caseIndex = 0;
    }

    // Selects the daemon "StateMachineContext" thread variant; the counter is not used.
    public BackgroundThreadFactory(AtomicInteger atomicInteger) {
        this.caseIndex = 1;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return switch (caseIndex) {
            case 0 -> d9_2.a(runnable);
            default -> {
                Thread thread = new Thread(runnable, "StateMachineContext");
                // Daemon status lets the JVM exit while these threads are still running.
                thread.setDaemon(true);
                yield thread;
            }
        };
    }

}
