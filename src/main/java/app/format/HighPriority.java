/*
 * Singleton Quality built from HIGH, null and 3. Any HighPriority compares equal to this one
 * because equals checks type only, and the constant hashCode keeps that consistent.
 */
package app.format;

public final class HighPriority extends Quality {
    public static final HighPriority INSTANCE = new HighPriority("HIGH", null, 3);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof HighPriority ? true : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 1956266211;
    }

    @Override
    public final String toString() {
        return "High";
    }

    public HighPriority(String str, String str2, int i) {
        super(str, str2, i);
    }
}
