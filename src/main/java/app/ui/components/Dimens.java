/*
 * Holds one shared float constant, a default icon size of 72.
 */
package app.ui.components;

public abstract class Dimens {
    public static final float defaultIconSize = 72;
}
