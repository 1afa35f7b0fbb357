/*
 * Fixed panel dimensions: width 450 and height 600 as float constants.
 */
package app.tokens.ui;

public abstract class PanelSizes {
    public static final float widthDp = 450;
    public static final float heightDp = 600;
}
