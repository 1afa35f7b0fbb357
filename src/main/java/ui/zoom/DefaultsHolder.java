/*
 * Exposes the ZoomDefaults singleton as a constant, which is implicitly public static final, to
 * every implementer.
 */
package ui.zoom;

public interface DefaultsHolder {
    ZoomDefaults defaults = ZoomDefaults.INSTANCE;
}
