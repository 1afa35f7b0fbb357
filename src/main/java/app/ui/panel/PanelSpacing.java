package app.ui.panel;

/**
 * Holds a single float constant that is set to zero in the static initializer.
 */
public abstract class PanelSpacing {
    public static final float none;

    static {
        none = 0;
    }
}
