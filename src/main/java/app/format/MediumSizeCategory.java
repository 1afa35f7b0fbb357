/*
 * Singleton size category named MEDIUM; SizeCategory keeps only the name and drops the 0. Equality
 * is by type alone with a fixed hashCode, so every MediumSizeCategory instance compares equal.
 */
package app.format;

public final class MediumSizeCategory extends SizeCategory {
    public static final MediumSizeCategory INSTANCE = new MediumSizeCategory("MEDIUM", 0);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof MediumSizeCategory ? true : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 244509116;
    }

    @Override
    public final String toString() {
        return "Medium";
    }

    public MediumSizeCategory(String str, int i) {
        super(str, i);
    }
}
