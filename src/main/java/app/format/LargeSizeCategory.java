/*
 * Singleton size category named LARGE; the 0 passed along is not stored by SizeCategory. Equality
 * is by type only and hashCode is constant, so all LargeSizeCategory instances match.
 */
package app.format;

public final class LargeSizeCategory extends SizeCategory {
    public static final LargeSizeCategory INSTANCE = new LargeSizeCategory("LARGE", 0);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof LargeSizeCategory ? true : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 1807973396;
    }

    @Override
    public final String toString() {
        return "Large";
    }

    public LargeSizeCategory(String str, int i) {
        super(str, i);
    }
}
