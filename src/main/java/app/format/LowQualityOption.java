/*
 * Singleton quality level named LOW with ordinal 1 and null label and key. Any LowQualityOption
 * equals this one since equals checks type alone, with a constant hashCode to match.
 */
package app.format;

public final class LowQualityOption extends QualityLevel {
    public static final LowQualityOption INSTANCE = new LowQualityOption("LOW", 1, null, null);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof LowQualityOption ? true : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 1285857694;
    }

    @Override
    public final String toString() {
        return "Low";
    }

    public LowQualityOption(String str, int i, String str2, String str3) {
        super(str, i, str2, str3);
    }
}
