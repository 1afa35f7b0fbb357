/*
 * Two zoom directions, In and Out, with getEntries returning one object built once from values().
 */
package ui.zoom;

/** Specifies the possible directions on which to zoom */
public enum ZoomDirection {
    In,
    Out;

    private static final mx.a_2 $ENTRIES = io.sentry.config.a_2.w(values());

    public static mx.a_2 getEntries() {
        return $ENTRIES;
    }
}
