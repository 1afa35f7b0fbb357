/*
 * Two fixed sheet widths, 450 and 600, held as float constants.
 */
package app.ui3;

public abstract class SheetSizes {
    public static final float compactWidth = 450;
    public static final float expandedWidth = 600;
}
