/*
 * IllegalStateException subtype that carries only a message, so callers can catch it separately.
 */
package app.httpclient;

public final class InvalidCallStateException extends IllegalStateException {
    public InvalidCallStateException(String str) {
        super(str);
    }
}
