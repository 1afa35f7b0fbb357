/*
 * Singleton quality option named ON with ordinal 2 and null label and key. Every OnQualityOption
 * compares equal since equals checks type only, and the constant hashCode stays consistent.
 */
package app.format;

public final class OnQualityOption extends QualityOptionBase {
    public static final OnQualityOption INSTANCE = new OnQualityOption("ON", 2, null, null);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof OnQualityOption ? true : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 508881336;
    }

    @Override
    public final String toString() {
        return "On";
    }

    public OnQualityOption(String str, int i, String str2, String str3) {
        super(str, i, str2, str3);
    }
}
