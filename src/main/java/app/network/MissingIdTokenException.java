/*
 * Unchecked exception with a fixed message, for operations that require an ID token.
 */
package app.network;

public final class MissingIdTokenException extends IllegalStateException {
    public MissingIdTokenException() {
        super("No ID token for an authenticated operation");
    }
}
