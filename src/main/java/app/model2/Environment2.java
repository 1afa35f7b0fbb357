/*
 * Two environments, with an entries object built once from values() and returned unchanged by
 * getEntries.
 */
package app.model2;

@SuppressWarnings("unused")
public enum Environment2 {
    Production,
    Development;

    private static final mx.a_2 ENTRIES = io.sentry.config.a_2.w(values());

    public static mx.a_2 getEntries() {
        return ENTRIES;
    }
}
