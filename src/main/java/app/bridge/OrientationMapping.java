/*
 * Maps Orientation2 ordinals to switch case numbers, Vertical to 1 and Horizontal to 2. Any other
 * constant stays 0.
 */
package app.bridge;

import y8.Orientation2;

public abstract class OrientationMapping {
    public static final int[] $SwitchMap$y8$Orientation2;

    static {
        int[] is = new int[Orientation2.values().length];
        try {
            is[Orientation2.Vertical.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Orientation2.Horizontal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$y8$Orientation2 = is;
    }
}
