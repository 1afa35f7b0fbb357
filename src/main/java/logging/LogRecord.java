/*
 * Read-only view of a logged event, giving its metadata, message text and LogContext.
 */
package logging;

import uy.a_2;

public interface LogRecord {
    public a_2 getMetadata();

    public String getMessage();

    public LogContext getLogContext();
}
