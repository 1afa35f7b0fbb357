/*
 * Exposes one static float constant, which the static initializer sets to 1.
 */
package app.api;

public abstract class DefaultDimens {
    public static final float value;

    static {
        value = 1;
    }
}
