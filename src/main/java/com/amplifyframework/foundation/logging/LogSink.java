/*
 * Receives log messages through emit and reports, for each level, whether it accepts messages at
 * that level.
 */
package com.amplifyframework.foundation.logging;

public interface LogSink {
    void emit(LogMessage logMessage);

    boolean isEnabledFor(LogLevel logLevel);
}
