/*
 * Single-constant enum whose entries object is built once at class load from values() and returned
 * by getEntries.
 */
package garvinia;

public enum MediaKind {

    Image;

    private static final mx.a_2 entries = io.sentry.config.a_2.w(values());

    public static mx.a_2 getEntries() {
        return entries;
    }
}
