/*
 * Mutable record of one queued log call: level, text, arguments, throwable, marker, calling thread
 * and capture time.
 */
package app.log.queue;

import org.slf4j.helpers.g_2;

public final class LogEvent implements LogEntry {
    public LogLevel level;
    public Object[] arguments;
    public g_2 marker;
    public long timeStamp;
    public String message;
    public String threadName;
    public Throwable throwable;
}
