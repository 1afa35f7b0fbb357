/*
 * Implements the logger, provider and record-builder interfaces so that every call discards its
 * input. `isEnabled` is always false, and lookups return the shared empty logger and empty record
 * builder.
 */
package logging2

import context.ContextKey

/**
 * A logger implementation which does nothing.
 */
public class NoOpLogger : LogRecordBuilder, Logger, LoggerProvider, ContextKey<LoggingContextElement> {
    public override fun getLogger(name: String): Logger = EmptyLogger

    /**
     * Debug, trace and warn only call `isEnabled` and ignore its result. The lazy message is never
     * invoked, so no message text is built.
     */
    public override fun debug(e: Throwable?, lazyMessage: () -> String) {
        isEnabled(LogLevel.Debug)
    }

    public override fun emit() {}

    public override fun setCause(ex: Throwable) {}

    public override fun setAttribute(value: Any, key: String) {}

    public override fun setMessage(lazyMessage: () -> String) {}

    public override fun trace(e: Throwable?, lazyMessage: () -> String) {
        isEnabled(LogLevel.Trace)
    }

    public override fun warn(e: Throwable?, lazyMessage: () -> String) {
        isEnabled(LogLevel.Warning)
    }

    public override fun isEnabled(level: LogLevel): Boolean = false

    public override fun atLevel(level: LogLevel): LogRecordBuilder = EmptyLogRecordBuilder
}
