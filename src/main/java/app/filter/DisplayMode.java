/*
 * Two display choices, Dialog and Inline, with entries built once from values().
 */
package app.filter;

public enum DisplayMode {
    Dialog,
    Inline;

    private static final mx.a_2 entries = io.sentry.config.a_2.w(values());

    public static mx.a_2 getEntries() {
        return entries;
    }
}
