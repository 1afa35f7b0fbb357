/*
 * Static holder for another NoopCloseableFactory instance, separate from the one in
 * ErrorSinkHolder.
 */
package context.state;

public final class SinkHolder {
    public static final NoopCloseableFactory sink = new NoopCloseableFactory();
}
