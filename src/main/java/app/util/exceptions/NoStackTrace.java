/*
 * Holds a single shared, zero-length stack trace array, which StacklessCancellationException
 * installs.
 */
package app.util.exceptions;

public abstract class NoStackTrace {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
}
