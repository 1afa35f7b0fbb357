/*
 * A checked exception that carries only a message.
 */
package core.validation;

public final class DecodeException extends Exception {
    public DecodeException(String message) {
        super(message);
    }
}
