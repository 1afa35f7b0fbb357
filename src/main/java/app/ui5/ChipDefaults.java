/*
 * Holds the shared default alpha, 1, assigned once when the class loads.
 */
package app.ui5;

public abstract class ChipDefaults {
    public static final float DefaultAlpha;

    static {
        DefaultAlpha = 1;
    }
}
