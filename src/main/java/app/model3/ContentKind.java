/*
 * Separates image-or-video content from blueprint content, with a cached entries list.
 */
package app.model3;

public enum ContentKind {
    IMAGE_OR_VIDEO,
    BLUEPRINT;

    private static final kotlin.enums.EnumEntries $ENTRIES = io.sentry.config.a_2.w(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
