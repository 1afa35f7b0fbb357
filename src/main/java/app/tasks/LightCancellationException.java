/*
 * Base for cancellation exceptions that record no stack trace.
 */
package app.tasks;

import java.util.concurrent.CancellationException;

public abstract class LightCancellationException extends CancellationException {
    public LightCancellationException(String str) {
        super(str);
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Throwable's constructor calls this method, so setting Permissions.EMPTY_STACK instead of
        // calling super skips the stack walk on every construction.
        setStackTrace(Permissions.EMPTY_STACK);
        return this;
    }
}
