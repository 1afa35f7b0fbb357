/*
 * Singleton quality level named MEDIUM with ordinal 2 and null label and key. Equality checks only
 * the type, so every MediumQualityOption is equal, and the constant hashCode agrees with that
 * rule.
 */
package app.format;

public final class MediumQualityOption extends QualityLevel {
    public static final MediumQualityOption INSTANCE = new MediumQualityOption("MEDIUM", 2, null, null);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof MediumQualityOption ? true : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 192181483;
    }

    @Override
    public final String toString() {
        return "Medium";
    }

    public MediumQualityOption(String str, int i, String str2, String str3) {
        super(str, i, str2, str3);
    }
}
