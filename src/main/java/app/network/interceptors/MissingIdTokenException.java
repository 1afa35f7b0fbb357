/*
 * Unchecked error with a fixed message, catchable as IllegalStateException.
 */
package app.network.interceptors;

public final class MissingIdTokenException extends IllegalStateException {
    public MissingIdTokenException() {
        super("No ID token for an authenticated operation");
    }
}
