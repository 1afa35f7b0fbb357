/*
 * Unchecked client-side error whose constructors pass straight through to SmithyException.
 */
package smithy.errors;

/**
 * Every instance inherits its own fresh ErrorMetadata from the base class.
 */
public class ClientException extends SmithyException {
    public ClientException(Exception cause) {
        super(cause);
    }

    public ClientException(String message) {
        super(message);
    }

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }

}
