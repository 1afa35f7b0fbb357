/*
 * Singleton option with no state, printed as "None". Every NoneOption equals every other, and
 * hashCode is a fixed constant to match. serializer() takes its value from serializerLazy, which
 * is built once at class load from LazyInitializer(13) in PUBLICATION mode.
 */
package app.format;

import app.lazyinit.LazyInitializer;

@iz.g_2
public final class NoneOption extends OptionRegistry {
    public static final NoneOption INSTANCE = new NoneOption();
    public static final Object serializerLazy = gk.a0_2.w(gx.k_2.PUBLICATION, new LazyInitializer(13));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type alone decides equality, since the class holds no fields to compare.
        if (!(other instanceof NoneOption)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant fits equals, which treats all NoneOption values as one.
        return -861697666;
    }

    public final iz.a_2 serializer() {
        return (iz.a_2) ((gx.i_2) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "None";
    }
}
