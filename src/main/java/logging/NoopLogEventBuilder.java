/*
 * Builder that discards everything. Each with call returns a no-op builder and log does nothing,
 * so a full logging chain can run without recording anything.
 */
package logging;

import app.logging3.LazyStringSupplier;

public final class NoopLogEventBuilder implements LogEventBuilder {

    public static final NoopLogEventBuilder INSTANCE = new NoopLogEventBuilder();

    @Override
    public final LogEventBuilder withThrowable(Throwable throwable) {
        return INSTANCE;
    }

    @Override
    public final LogEventBuilder withKeyValue(Object value, String key) {
        return INSTANCE;
    }

    @Override
    public final LogEventBuilder withPayload(LazyStringSupplier payload) {
        return this;
    }

    @Override
    public final void log() {
    }
}
