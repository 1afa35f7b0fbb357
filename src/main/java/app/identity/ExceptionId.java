/*
 * Identified variant that carries an exception in a public field; getId always returns null,
 * whatever the exception.
 */
package app.identity;

public final class ExceptionId implements Identified {

    public final Exception exception;

    public ExceptionId(Exception exception) {
        this.exception = exception;
    }

    @Override
    public final String getId() {
        return null;
    }
}
