/*
 * Singleton `e_2` subclass whose `a()` always returns 0L. Any two `EmptyContent` objects compare
 * equal, and `hashCode` and `toString` return fixed values.
 */
package app.content;

import fv.e_2;

public final class EmptyContent extends e_2 {
    @Override
    public final Long a() {
        return 0L;
    }

    /**
     * Equality is by type only, so a second instance would equal this one.
     */
    public static final EmptyContent INSTANCE = new EmptyContent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EmptyContent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1450860306;
    }

    @Override
    public final String toString() {
        return "EmptyContent";
    }
}
