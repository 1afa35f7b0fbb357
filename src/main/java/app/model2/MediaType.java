/*
 * Two media kinds, with an entries object built once from values() and returned unchanged by
 * getEntries.
 */
package app.model2;

@SuppressWarnings("unused")
public enum MediaType {
    Image,
    Video;

    private static final kotlin.enums.EnumEntries ENTRIES = io.sentry.config.a_2.w(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
