/*
 * Two fixed sheet widths set once in the static block: 450 for compact layouts and 600 for
 * expanded ones.
 */
package app.core2;

public abstract class SheetDimens {
    public static final float sheetWidthCompact;
    public static final float sheetWidthExpanded;

    static {
        float f = 450;
        sheetWidthCompact = f;
        float f2 = 600;
        sheetWidthExpanded = f2;
    }
}
