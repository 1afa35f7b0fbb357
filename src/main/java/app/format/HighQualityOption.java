/*
 * Singleton quality level named HIGH with ordinal 3 and null label and key. Equality is by type
 * alone, so every HighQualityOption instance is equal, and hashCode returns one fixed value to
 * match.
 */
package app.format;

public final class HighQualityOption extends QualityLevel {
    public static final HighQualityOption INSTANCE = new HighQualityOption("HIGH", 3, null, null);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof HighQualityOption ? true : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 1206757528;
    }

    @Override
    public final String toString() {
        return "High";
    }

    public HighQualityOption(String str, int i, String str2, String str3) {
        super(str, i, str2, str3);
    }
}
