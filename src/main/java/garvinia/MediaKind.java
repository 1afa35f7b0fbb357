/*
 * Single-constant enum whose entries object is built once at class load from values() and returned
 * by getEntries.
 */
package garvinia;

public enum MediaKind {

    Image;

    private static final kotlin.enums.EnumEntries<MediaKind> entries = io.sentry.config.a_2.w(values());

    public static kotlin.enums.EnumEntries<MediaKind> getEntries() {
        return entries;
    }
}
