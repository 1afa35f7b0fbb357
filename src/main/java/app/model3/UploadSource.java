/*
 * Records where an image came from, generated or uploaded. Each constant carries an uppercase raw
 * value that differs in case from its name, so Generated maps to "GENERATED". Companion is an
 * ImageSourceParser.
 */
package app.model3;

public enum UploadSource {
    Generated("GENERATED"),
    Uploaded("UPLOADED");

    private static final kotlin.enums.EnumEntries $ENTRIES = io.sentry.config.a_2.w(values());
    public static final ImageSourceParser Companion = ImageSourceParser.INSTANCE;
    private final String rawValue;

    UploadSource(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
