/*
 * Implements EventLogger by turning every logging call into a LogEvent and appending it to the
 * events queue instead of writing any output. All five level checks return true, so no call is
 * filtered. Single-message and message-plus-Throwable overloads go straight to enqueue, while the
 * varargs overloads pass through log, which first splits a trailing Throwable off the arguments.
 * The events field must be set before any logging call, because enqueue adds to it without a null
 * check.
 */
package app.log.queue;

import app.logapi.EventLogger;

import java.io.Serializable;
import java.util.Queue;

import org.slf4j.helpers.g_2;

public final class QueueingLogger implements EventLogger, Serializable {
    public String name;
    public g_2 marker;
    /**
     * Raw queue shared by every call on this logger; enqueue adds without any locking, so
     * thread-safety depends entirely on the Queue implementation assigned here.
     */
    public Queue events;

    @Override
    public final boolean isTraceEnabled() {
        return true;
    }

    @Override
    public final void warn(String msg, Object... args) {
        log(LogLevel.WARN, msg, args);
    }

    @Override
    public final boolean isWarnEnabled() {
        return true;
    }

    @Override
    public final void debug(String msg, Object... args) {
        log(LogLevel.DEBUG, msg, args);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void trace(String msg, Object... args) {
        log(LogLevel.TRACE, msg, args);
    }

    @Override
    public final boolean isErrorEnabled() {
        return true;
    }

    @Override
    public final boolean isDebugEnabled() {
        return true;
    }

    @Override
    public final boolean isInfoEnabled() {
        return true;
    }

    @Override
    public final void debug(String msg) {
        enqueue(LogLevel.DEBUG, msg, null, null);
    }

    @Override
    public final void error(String msg) {
        enqueue(LogLevel.ERROR, msg, null, null);
    }

    @Override
    public final void error(String msg, Object... args) {
        log(LogLevel.ERROR, msg, args);
    }

    @Override
    public final void trace(String msg, Throwable t) {
        enqueue(LogLevel.TRACE, msg, null, t);
    }

    @Override
    public final void info(String msg) {
        enqueue(LogLevel.INFO, msg, null, null);
    }

    @Override
    public final void trace(String msg) {
        enqueue(LogLevel.TRACE, msg, null, null);
    }

    @Override
    public final void info(String msg, Object... args) {
        log(LogLevel.INFO, msg, args);
    }

    @Override
    public final void warn(String s, Throwable th) {
        enqueue(LogLevel.WARN, s, null, th);
    }

    @Override
    public final void warn(String s) {
        enqueue(LogLevel.WARN, s, null, null);
    }

    @Override
    public final void debug(String s, Throwable th) {
        enqueue(LogLevel.DEBUG, s, null, th);
    }

    @Override
    public final void error(String s, Throwable th) {
        enqueue(LogLevel.ERROR, s, null, th);
    }

    @Override
    public final void info(String s, Throwable th) {
        enqueue(LogLevel.INFO, s, null, th);
    }

    public final void log(LogLevel level, String message, Object[] args) {
        Throwable throwable;
        Object[] copy;
        int n;
        // A Throwable is recognized only in the last position, and a null args array throws
        // NullPointerException at this check. Example: args {"a", ex} gives throwable ex, while
        // args {ex, "a"} gives no throwable.
        if ((args.length == 0) || !(args[args.length - 1] instanceof Throwable)) {
            throwable = null;
        } else {
            throwable = (Throwable) args[args.length - 1];
        }
        if (throwable != null) {
            if ((args.length == 0) == false) {
                // The copy drops the trailing Throwable, so {"a", ex} becomes {"a"} and {ex} alone
                // becomes an empty array; arraycopy is skipped when n is 0.
                copy = new Object[args.length - 1];
                n = copy.length;
                if (n > 0) {
                    System.arraycopy(args, 0, copy, 0, n);
                }
                enqueue(level, message, copy, throwable);
                return;
            } else {
                throw new IllegalStateException("non-sensical empty or null argument array");
            }
        }
        // Without a trailing Throwable, the caller's own array is stored as is rather than copied.
        enqueue(level, message, args, null);
    }

    public final void enqueue(LogLevel level, String message, Object[] arguments, Throwable thrown) {
        LogEvent event = new LogEvent();
        // Time and thread name are captured when the logging call is made, on the calling thread.
        event.timeStamp = System.currentTimeMillis();
        event.level = level;
        // Every event takes the logger's marker as it stands at the moment of the call.
        event.marker = this.marker;
        event.message = message;
        event.threadName = Thread.currentThread().getName();
        event.arguments = arguments;
        event.throwable = thrown;
        Queue queue = this.events;
        queue.add(event);
    }
}
