/*
 * Singleton size category named SMALL; SizeCategory stores only the name and drops the 0. Equality
 * is by type alone and hashCode is constant, so all SmallSizeCategory instances are equal.
 */
package app.format;

public final class SmallSizeCategory extends SizeCategory {
    public static final SmallSizeCategory INSTANCE = new SmallSizeCategory("SMALL", 0);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof SmallSizeCategory ? true : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 1814779360;
    }

    @Override
    public final String toString() {
        return "Small";
    }

    public SmallSizeCategory(String str, int i) {
        super(str, i);
    }
}
