/*
 * Holds one shared NoopCloseableFactory as a static sink, created when the class loads.
 */
package context.state;

public final class ErrorSinkHolder {
    public static final NoopCloseableFactory sink = new NoopCloseableFactory();
}
