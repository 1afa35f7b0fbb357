/*
 * Base unchecked exception for the Smithy client, each carrying its own ErrorMetadata.
 */
package smithy.errors;

public abstract class SmithyException extends RuntimeException {
    /**
     * Created with the exception, so getMetadata never returns null unless overridden.
     */
    public final ErrorMetadata metadata = new ErrorMetadata();

    public SmithyException() {
    }

    public ErrorMetadata getMetadata() {
        return this.metadata;
    }

    public SmithyException(String str) {
        super(str);
    }

    public SmithyException(String str, Throwable th) {
        super(str, th);
    }

    public SmithyException(Exception cause) {
        super(cause);
    }
}
