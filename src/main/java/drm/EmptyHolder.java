/*
 * Stateless singleton exposed through INSTANCE; reset does nothing.
 */
package drm;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();

    public final void reset() { }
}
