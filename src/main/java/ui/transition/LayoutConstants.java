/*
 * Holds DefaultIndex, set to 0 when the class loads.
 */
package ui.transition;

public abstract class LayoutConstants {
    public static final int DefaultIndex;

    static {
        DefaultIndex = 0;
        Float.floatToRawIntBits(3.0F);
        Float.floatToRawIntBits(3.0F);
    }
}
