/*
 * Cancellation exception base whose fillInStackTrace skips walking the call stack and installs the
 * shared empty trace instead.
 */
package app.util.exceptions;

import java.util.concurrent.CancellationException;

public abstract class StacklessCancellationException extends CancellationException {
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(NoStackTrace.EMPTY_STACK_TRACE);
        return this;
    }

    public StacklessCancellationException(String str) {
        super(str);
    }
}
