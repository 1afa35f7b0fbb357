/*
 * Lists four platforms. Their declared order fixes each ordinal, and PlatformSwitchMap maps those
 * ordinals to its own case numbers.
 */
package app.gesture;

public enum PlatformType {
    Android,
    Desktop,
    iOS,
    Web;

    private static final mx.a_2 $ENTRIES = io.sentry.config.a_2.w(values());
    public static final PlatformTypeCompanion Companion = new PlatformTypeCompanion();

    public static mx.a_2 getEntries() {
        return $ENTRIES;
    }
}
