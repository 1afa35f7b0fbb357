/*
 * Logger that discards everything: each with-method returns a NoOpLogger instead of recording
 * input, and flush does nothing.
 */
package app.logging;

import app.logdata.LogEventData;

public final class NoOpLogger implements Logger2 {
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    @Override
    public final Logger2 withTag(Object source, String tag) {
        // Returns the shared singleton, so chained calls allocate nothing.
        return INSTANCE;
    }

    @Override
    public final Logger2 withError(Throwable error) {
        return INSTANCE;
    }

    @Override
    public final void flush() {
    }

    @Override
    public final Logger2 withEvent(LogEventData event) {
        // Returns the receiver rather than INSTANCE; the two are the same object when the
        // singleton is used.
        return this;
    }
}
