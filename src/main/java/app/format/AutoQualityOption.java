/*
 * Singleton quality option named AUTO with ordinal 1 and null label and key. Equality is by type
 * alone, so any AutoQualityOption equals this one, and the constant hashCode stays consistent with
 * that.
 */
package app.format;

public final class AutoQualityOption extends QualityOptionBase {
    public static final AutoQualityOption INSTANCE = new AutoQualityOption("AUTO", 1, null, null);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof AutoQualityOption ? true : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -591714488;
    }

    @Override
    public final String toString() {
        return "Auto";
    }

    public AutoQualityOption(String str, int i, String str2, String str3) {
        super(str, i, str2, str3);
    }
}
