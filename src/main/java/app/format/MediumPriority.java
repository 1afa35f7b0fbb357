/*
 * Singleton Quality built from MEDIUM, null and 2. Equality is decided by type alone, so all
 * MediumPriority instances compare equal, and hashCode returns one fixed value consistent with
 * that.
 */
package app.format;

public final class MediumPriority extends Quality {
    public static final MediumPriority INSTANCE = new MediumPriority("MEDIUM", null, 2);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof MediumPriority ? true : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -1084479882;
    }

    @Override
    public final String toString() {
        return "Medium";
    }

    public MediumPriority(String str, String str2, int i) {
        super(str, str2, i);
    }
}
