/*
 * Fluent builder for one log event: attach a throwable, key-value pairs (value first, then key) or
 * a lazy payload, then call log.
 */
package logging;

import app.logging3.LazyStringSupplier;

public interface LogEventBuilder {
    public LogEventBuilder withThrowable(Throwable throwable);

    public LogEventBuilder withKeyValue(Object value, String key);

    public LogEventBuilder withPayload(LazyStringSupplier payload);

    public void log();
}
