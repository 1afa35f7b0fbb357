/*
 * Unchecked exception that wraps a NamedError, takes the error's message as its own, and keeps the
 * error for handlers to inspect.
 */
package app.error2;

import app.error.NamedError;

public final class FailureException extends RuntimeException {
    public final NamedError error;

    public FailureException(NamedError namedError) {
        super(namedError.message, null);
        this.error = namedError;
    }

    /**
     * Also records the underlying cause, so it shows up in stack traces.
     */
    public FailureException(NamedError namedError, Throwable cause) {
        super(namedError.message, cause);
        this.error = namedError;
    }
}
