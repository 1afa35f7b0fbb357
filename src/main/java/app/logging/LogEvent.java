/*
 * Read-only view of a log event: its context, its LogSource level and its message.
 */
package app.logging;

import app.logcore.LogSource;

public interface LogEvent {
    LogContext getContext();

    LogSource getLevel();

    String getMessage();
}
