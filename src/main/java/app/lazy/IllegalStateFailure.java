/*
 * Declares a RuntimeException that carries only the given message.
 */
package app.lazy;

public final class IllegalStateFailure extends RuntimeException {
    public IllegalStateFailure(String str) {
        super(str);
    }
}
