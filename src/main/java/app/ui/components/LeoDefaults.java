/*
 * Holds the shared constant defaultSize, fixed at 72; the abstract class cannot be instantiated
 * directly.
 */
package app.ui.components;

public abstract class LeoDefaults {
    public static final float defaultSize = 72;
}
