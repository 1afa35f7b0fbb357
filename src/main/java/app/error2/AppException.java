package app.error2;

import app.error.NamedError;

/**
 * Wraps a NamedError as an unchecked exception so callers can read the structured error from
 * details.
 */
public final class AppException
        extends RuntimeException {

    /**
     * The structured error identified for this failure.
     */
    public final NamedError details;

    /**
     * A null error throws NullPointerException, because its message is read before details is set.
     */
    public AppException(NamedError error) {
        // Use the error's message as the standard Throwable message
        super(error.message, null);

        this.details = error;
    }

    /**
     * Keeps the cause so stack traces show the underlying failure.
     */
    public AppException(NamedError error, Throwable cause) {
        super(error.message, cause);

        this.details = error;
    }
}
