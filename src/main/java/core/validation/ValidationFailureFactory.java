/*
 * The base for failure factories. It holds an optional code and a message, and subclasses turn a
 * start and end position, an input and a value into a Description.
 */
package core.validation;

public abstract class ValidationFailureFactory {
    public final Integer code;
    public final String message;

    public ValidationFailureFactory(String message, Integer code) {
        this.code = code;
        this.message = message;
    }

    public abstract Description create(int start, int end, Object input, String value);
}
