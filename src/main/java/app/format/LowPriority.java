/*
 * Singleton Quality built from LOW, null and 1. Equality checks only the type, so every
 * LowPriority instance is equal, and the fixed hashCode stays consistent with that.
 */
package app.format;

public final class LowPriority extends Quality {
    public static final LowPriority INSTANCE = new LowPriority("LOW", null, 1);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof LowPriority ? true : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -1322363917;
    }

    @Override
    public final String toString() {
        return "Low";
    }

    public LowPriority(String str, String str2, int i) {
        super(str, str2, i);
    }
}
