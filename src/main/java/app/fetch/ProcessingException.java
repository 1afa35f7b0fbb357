/*
 * Exception type whose three constructors pass a cause, a message, or both straight to
 * DeleteDialogState.
 */
package app.fetch;

public final class ProcessingException extends app.errors.DeleteDialogState {

    public ProcessingException(final Exception e) {
        super(e);
    }

    public ProcessingException(final String message) {
        super(message);
    }

    public ProcessingException(final String message, final Throwable throwable) {
        super(message, throwable);
    }
}
