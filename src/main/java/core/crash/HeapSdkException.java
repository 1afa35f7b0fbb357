/*
 * An unchecked exception built from a message, with an optional cause.
 */
package core.crash;

public final class HeapSdkException extends RuntimeException {
    public HeapSdkException(String message, Throwable cause) {
        super(message, cause);
    }

    public HeapSdkException(String message) {
        super(message);
    }
}
