/*
 * Error value for lack of network connectivity, compared by type alone rather than by message.
 */
package app.error;

/**
 * Error type indicating no network connectivity is available.
 */
public final class NoNetworkError extends NamedError {

    public static final NoNetworkError INSTANCE = new NoNetworkError("NoNetwork");

    public NoNetworkError(String message) {
        super(message);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any NoNetworkError equals any other whatever its message, which keeps equals consistent
        // with the fixed hashCode constant.
        if (!(o instanceof NoNetworkError)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 403124819;
    }

    @Override
    public String toString() {
        return "NoNetwork";
    }
}
