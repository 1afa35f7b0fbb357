/*
 * Error value for an error that is not shown to the user, compared by type alone rather than by
 * message.
 */
package app.error;

/**
 * Error type indicating a silent error.
 */
public final class SilentErrorType extends NamedError {

    public static final SilentErrorType INSTANCE = new SilentErrorType("SilentError");

    public SilentErrorType(String message) {
        super(message);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any SilentErrorType equals any other whatever its message, which matches the single
        // fixed hashCode constant.
        if (!(o instanceof SilentErrorType)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 2096374361;
    }

    @Override
    public String toString() {
        return "SilentError";
    }
}
