/*
 * A single shared instance that exposes defaultMaxZoom, which the static initializer sets to 50.
 */
package ui.zoom;

/** A namespace for the default values used in zoom components */
public final class ZoomDefaults {
    public static final ZoomDefaults INSTANCE = new ZoomDefaults();
    public static final float defaultMaxZoom;

    static {
        defaultMaxZoom = 50;
    }
}
