/*
 * Singleton quality option named OFF with ordinal 3 and null label and key. Equality is by type
 * alone, so any OffQualityOption equals this one, and hashCode is a fixed constant to match.
 */
package app.format;

public final class OffQualityOption extends QualityOptionBase {
    public static final OffQualityOption INSTANCE = new OffQualityOption("OFF", 3, null, null);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof OffQualityOption ? true : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -1404547914;
    }

    @Override
    public final String toString() {
        return "Off";
    }

    public OffQualityOption(String str, int i, String str2, String str3) {
        super(str, i, str2, str3);
    }
}
